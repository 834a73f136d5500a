/*
 * Shows each string of its list in the name text view of an item_choose row.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.toolbox.app.main.R;

public class ChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChooseAdapter() {
        super(R.layout.item_choose);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}

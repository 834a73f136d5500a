/*
 * Shows each filter except the first entry of FilterData.items as an icon and name, with a check
 * mark on the row at checkPosition.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.toolbox.app.main.R;

import camera.FilterData;
import camera.FilterResources;
import filter.FilterItem;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<FilterItem, BaseViewHolder> {

    public CameraFilterAdapter() {
        this(-1);
    }

    public CameraFilterAdapter(int positionCheck) {
        // Because index 0 is skipped, adapter position 0 is FilterData.items[1]; checkPosition
        // uses adapter positions, and the default -1 marks no row.
        super(R.layout.item_camera_filter, Arrays.asList(FilterData.items)
                .subList(1, FilterData.items.length));
        checkPosition = positionCheck;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterItem item) {
        holder.setImageResource(R.id.iv_item1, FilterResources.getIconRes(item));
        holder.setText(R.id.tv_item, FilterResources.getName(item));
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(item));
    }
}

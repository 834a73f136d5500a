/*
 * Shows a list of plain strings, writing each one into the tvname text view of the item_tag row
 * layout.
 */
package com.zenreria.zdzq.call

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R

class TagDeltailsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvname,item)
    }
}

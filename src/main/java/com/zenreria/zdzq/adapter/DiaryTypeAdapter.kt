/*
 * Lists diary types in a RecyclerView using the plain diary row layout, with each type's name in
 * the title field and its formatted time in the date field. setItems replaces the list.
 * onBindViewHolder fills a row and wires two listeners: a tap that reports the DiaryTypeModel, and
 * a long press that also reports the row's position.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.entity.DiaryTypeModel

class DiaryTypeAdapter : RecyclerView.Adapter<DiaryTypeAdapter.DiaryTypeViewHolder>() {
    
    // 定义数据项类型
    data class DiaryTypeItem(
        val diaryType: DiaryTypeModel? = null
    )
    
    private val items = mutableListOf<DiaryTypeItem>()
    
    // 点击监听器
    private var onItemClickListener: ((DiaryTypeModel) -> Unit)? = null
    
    // 长按监听器
    private var onItemLongClickListener: ((DiaryTypeModel, Int) -> Unit)? = null
    
    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_diary, parent, false)
        return DiaryTypeViewHolder(view)
    }
    
    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: DiaryTypeViewHolder, position: Int) {
        val item = items[position]
        
        // A null diaryType leaves the row without text updates or listeners.
        item.diaryType?.let { diaryType ->
            holder.bind(diaryType)
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(diaryType)
            }
            holder.itemView.setOnLongClickListener {
                // position is the value passed when the row was bound, captured by this lambda.
                onItemLongClickListener?.invoke(diaryType, position)
                // Returning true consumes the long press so no tap fires after it.
                true
            }
        }
    }
    
    // 获取items总数
    override fun getItemCount(): Int = items.size
    
    // ViewHolder类
    inner class DiaryTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.diary_title)
        /**
         * Declared nullable, and bind skips it when it is null.
         */
        private val dateView: TextView? = itemView.findViewById(R.id.diary_date)
        
        fun bind(diaryType: DiaryTypeModel) {
            // 显示类型名称
            titleView.text = diaryType.typeName
            
            // 显示时间（如果有且可见）
            dateView?.let {
                // A date view that is invisible or gone keeps whatever text it had, and
                // getFormattedTime is called only for a visible one.
                if (it.visibility == View.VISIBLE) {
                    it.text = diaryType.getFormattedTime()
                }
            }
        }
    }
    
    // 设置数据
    fun setItems(newItems: List<DiaryTypeItem>) {
        items.clear()
        items.addAll(newItems)
        // Rebinds every row, which also renews the positions captured for long presses.
        notifyDataSetChanged()
    }
    
    // 设置点击监听器
    fun setOnItemClickListener(listener: (DiaryTypeModel) -> Unit) {
        onItemClickListener = listener
    }
    
    // 设置长按监听器
    fun setOnItemLongClickListener(listener: (DiaryTypeModel, Int) -> Unit) {
        onItemLongClickListener = listener
    }
}

/*
 * Lists diary entries, each wrapped in a DiaryItem, in a RecyclerView, where a tap and a long
 * press both report the entry's DiaryModel. The showContent flag is read when a holder is
 * inflated. It picks the layout and is copied into the DiaryViewHolder, which looks up and fills
 * the content view only in that case. setItems replaces the list and refreshes every row.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.entity.DiaryModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiaryAdapter : RecyclerView.Adapter<DiaryAdapter.DiaryViewHolder>() {
    
    // 定义数据项类型
    data class DiaryItem(
        val type: Int = TYPE_DIARY,
        val diary: DiaryModel? = null
    ) {
        /**
         * Shorthand that wraps a diary with the type TYPE_DIARY.
         */
        constructor(diary: DiaryModel) : this(TYPE_DIARY, diary)
    }
    
    companion object {
        const val TYPE_DIARY = 2    // 日记项
    }
    
    private val items = mutableListOf<DiaryItem>()
    
    // 点击监听器
    private var onItemClickListener: ((DiaryModel) -> Unit)? = null
    
    // 长按监听器
    private var onItemLongClickListener: ((DiaryModel) -> Unit)? = null
    
    // 记录是否展示内容区域
    private var showContent = true
    
    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiaryViewHolder {
        // 根据配置选择不同的布局
        val layoutResId = if (showContent) {
            R.layout.item_diary_with_content
        } else {
            R.layout.item_diary
        }
        
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        return DiaryViewHolder(view, showContent)
    }
    
    // 绑定数据到ViewHolder
    override fun onBindViewHolder(holder: DiaryViewHolder, position: Int) {
        val item = items[position]
        
        // A DiaryItem whose diary is null gets no binding and no listeners.
        item.diary?.let { diary ->
            holder.bind(diary)
            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(diary)
            }
            holder.itemView.setOnLongClickListener {
                onItemLongClickListener?.invoke(diary)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
    }
    
    // 获取items总数
    override fun getItemCount(): Int = items.size
    
    // ViewHolder类
    inner class DiaryViewHolder(itemView: View, private val showContent: Boolean) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.diary_title)
        private val dateView: TextView = itemView.findViewById(R.id.diary_date)
        /**
         * Looked up only when the holder was built with showContent, so diary_content is never
         * searched for in the plain layout.
         */
        private val contentView: TextView? = if (showContent) {
            itemView.findViewById(R.id.diary_content)
        } else {
            null
        }
        
        fun bind(diary: DiaryModel) {
            // 显示标题（如果有）
            titleView.text = diary.title ?: "无标题"
            
            // 格式化更新时间
            val date = Date(diary.updateTime)
            // updateTime is taken as epoch milliseconds and formatted in the device's default time
            // zone and locale, for example 0 becomes 1970-01-01 00:00 in UTC.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            dateView.text = format.format(date)
            
            // 如果需要显示内容，则设置内容文本
            if (showContent && contentView != null) {
                // Both null and empty content show the fallback text.
                contentView.text = diary.content?.takeIf { it.isNotEmpty() } ?: "无内容"
            }
        }
    }
    
    // 设置数据
    fun setItems(newItems: List<DiaryItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
    
    // 设置点击监听器
    fun setOnItemClickListener(listener: (DiaryModel) -> Unit) {
        onItemClickListener = listener
    }
    
    // 设置长按监听器
    fun setOnItemLongClickListener(listener: (DiaryModel) -> Unit) {
        onItemLongClickListener = listener
    }
    
    // 设置是否显示内容区域
    fun setShowContent(show: Boolean) {
        // Only holders created after this call use the new value. Existing holders keep the layout
        // and flag they were built with, and nothing is refreshed here.
        showContent = show
    }
}

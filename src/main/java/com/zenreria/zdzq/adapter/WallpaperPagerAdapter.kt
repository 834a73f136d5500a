package com.zenreria.zdzq.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.activty.FullscreenPreviewActivity
import com.zenreria.zdzq.entity.Bizhi
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class WallpaperPagerAdapter(
    private val context: Context,
    private val wallpapers: List<Bizhi>
) : RecyclerView.Adapter<WallpaperPagerAdapter.WallpaperViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false)
        return WallpaperViewHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        val wallpaper = wallpapers[position]
        
        // 检查是否为资源路径
        if (wallpaper.bigpicture.startsWith("resource://")) {
            // 加载本地资源
            try {
                val resourceId = wallpaper.bigpicture.substringAfter("resource://").toInt()
                Glide.with(context)
                    .load(resourceId)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.imageView)
                
                // 保存resourceId以便预览时使用
                holder.resourceId = resourceId
            } catch (e: Exception) {
                // 解析资源ID失败，使用占位图
                holder.imageView.setImageResource(R.drawable.placeholder)
                // With an unparsable id, the preview is given the same placeholder drawable the
                // row shows.
                holder.resourceId = R.drawable.placeholder
            }
        } else {
            // 加载网络图片
            Glide.with(context)
                .load(wallpaper.bigpicture)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView)
            
            // 网络图片没有资源ID
            holder.resourceId = -1
        }
        
        // 设置点击事件
        holder.imageView.setOnClickListener {
            // holder.resourceId is read at tap time, and every bind sets it before this listener,
            // so it matches the wallpaper bound here.
            openPreview(wallpaper, holder.resourceId)
        }
    }

    override fun getItemCount(): Int = wallpapers.size

    private fun openPreview(wallpaper: Bizhi, resourceId: Int) {
        val intent = Intent(context, FullscreenPreviewActivity::class.java).apply {
            putExtra("wallpaper_id", wallpaper.id)
            putExtra("wallpaper_url", wallpaper.bigpicture)
            putExtra("wallpaper_title", wallpaper.title)
            // -1 marks a picture loaded from a URL.
            putExtra("wallpaper_resource_id", resourceId)
        }
        context.startActivity(intent)
    }

    inner class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: QMUIRadiusImageView = itemView.findViewById(R.id.iv_wallpaper)
        var resourceId: Int = -1  // 存储本地资源ID（如果有）
    }
}

/*
 * Shows a list of Bizhi records in a RecyclerView. setItems replaces the whole list and redraws
 * every row. onCreateViewHolder inflates one ItemCollectionBinding per row, and ViewHolder.bind
 * fills that row and connects its click to the listener set through setOnItemClickListener.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.setThrottledClick
import com.bumptech.glide.Glide
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.databinding.ItemCollectionBinding
import com.zenreria.zdzq.entity.Bizhi

/**
 * Lists collected wallpapers, each with its picture, title, like and download counts; a click on a
 * row reports its wallpaper.
 */
class CollectionAdapter : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {
    /**
     * Owned by the adapter: setItems copies the entries in, so later additions or removals in the
     * caller's list don't show until setItems is called again.
     */
    private val items = mutableListOf<Bizhi>()
    /**
     * The lambda in bind reads this when the click happens, not at bind time, so a listener set
     * after rows are bound still receives their clicks.
     */
    private var clickListener: ((Bizhi) -> Unit)? = null

    fun setItems(newItems: List<Bizhi>) {
        items.clear()
        items.addAll(newItems)
        // A full refresh that rebinds every visible row, with no per-row change animation.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Bizhi) -> Unit) {
        clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(private val binding: ItemCollectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Bizhi) {
            binding.tvTitle.text = item.title

            Glide.with(binding.root)
                .load(item.smallpicture)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.error_image)
                .into(binding.ivWallpaper)

            binding.tvLikeCount.text = item.like.toString()
            binding.tvDownloadCount.text = item.downloadnum.toString()

            // Each rebind registers a fresh handler that captures the item just bound, so a
            // recycled row reports its current wallpaper.
            binding.root.setThrottledClick {
                clickListener?.invoke(item)
            }
        }
    }
}

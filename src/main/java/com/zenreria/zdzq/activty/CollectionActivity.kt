/*
 * Shows the wallpapers whose iscollection column equals "1" in a two-column staggered grid, and
 * tapping one opens WallpaperDetailActivity with its id. The top bar and adapter are set up in
 * initContent before the first query, and onResume queries again so the grid follows changes made
 * on other screens.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.setThrottledClick
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CollectionAdapter
import com.zenreria.zdzq.databinding.ActivityCollectionBinding
import com.zenreria.zdzq.entity.Bizhi
import org.litepal.LitePal
import navigation.launchActivity

class CollectionActivity : AdActivity<ActivityCollectionBinding>() {

    /**
     * Created in initRecyclerView, so loadCollections must not run before that or this lateinit
     * access throws.
     */
    private lateinit var collectionAdapter: CollectionAdapter
    private var bizhis: List<Bizhi> = ArrayList()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectionActivity::class.java))
        }
    }

    override fun initContent() {
        initTopBar()
        initRecyclerView()
        loadCollections()
    }

    override fun onResume() {
        super.onResume()
        loadCollections()
    }

    private fun initTopBar() {
        binding.topBar.setTitle("我的收藏")
        binding.topBar.addLeftBackImageButton().setThrottledClick {
            finish()
        }
    }

    private fun initRecyclerView() {
        collectionAdapter = CollectionAdapter()
        // Two columns laid out vertically, so items of different heights pack into staggered rows.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = collectionAdapter
        // The tapped item's id is passed under the key "wallpaper_id", which the detail screen
        // reads.
        collectionAdapter.setOnItemClickListener { bizhi ->
            this.launchActivity<WallpaperDetailActivity>("wallpaper_id" to bizhi.id)
        }
    }

    private fun loadCollections() {
        bizhis = LitePal.where("iscollection = ?", "1")
            .find(Bizhi::class.java)

        // When nothing is collected the adapter keeps its old items, but the list is hidden, so no
        // stale entries show.
        if (bizhis.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            collectionAdapter.setItems(bizhis)
        }
    }
}

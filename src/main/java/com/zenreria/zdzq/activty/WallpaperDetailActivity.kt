/*
 * Loads one wallpaper by id from LitePal, shows its title and picture, and flips its collected
 * flag on each tap, saving it and updating the button text.
 */
package com.zenreria.zdzq.activty

import app.util.setThrottledClick
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.WallpaperPagerAdapter
import com.zenreria.zdzq.databinding.ActivityWallpaperDetailBinding
import com.zenreria.zdzq.entity.Bizhi
import org.litepal.LitePal

/**
 * Shows one wallpaper (extra wallpaper_id, a Long) and toggles whether it is collected.
 */
class WallpaperDetailActivity : AdActivity<ActivityWallpaperDetailBinding>() {

    private lateinit var bizhi: Bizhi

    override fun initContent() {
        val found = LitePal.where("id = ?", intent.getLongExtra("wallpaper_id", 0).toString())
            .find(Bizhi::class.java)
        // With no match, for example when the extra is missing and 0 is used, the screen finishes
        // and initContent stops before any view is set up.
        bizhi = found.firstOrNull() ?: return finish()

        binding.topBar.setTitle(bizhi.title)
        binding.topBar.addLeftBackImageButton().setThrottledClick {
            finish()
        }
        binding.viewPager.adapter = WallpaperPagerAdapter(this, found)

        showCollected()
        binding.btnCollect.setThrottledClick {
            bizhi.iscollection = !bizhi.iscollection
            // Persists the flipped flag through LitePal before showCollected redraws the label.
            bizhi.save()
            showCollected()
        }
    }

    private fun showCollected() {
        binding.btnCollect.text = if (bizhi.iscollection) "取消收藏" else "收藏"
    }
}

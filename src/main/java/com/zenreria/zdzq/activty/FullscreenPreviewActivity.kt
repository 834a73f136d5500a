package com.zenreria.zdzq.activty

import com.bumptech.glide.Glide
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityFullscreenPreviewBinding

/**
 * Shows a wallpaper full screen: the drawable wallpaper_resource_id unless it is -1, else the
 * picture at wallpaper_url, falling back to the placeholder when it cannot be loaded.
 */
class FullscreenPreviewActivity : AdActivity<ActivityFullscreenPreviewBinding>() {

    override fun initContent() {
        binding.tvTitle.text = intent.getStringExtra("wallpaper_title")
        val resourceId = intent.getIntExtra("wallpaper_resource_id", -1)
        val request = if (resourceId != -1) {
            Glide.with(this).load(resourceId)
        } else {
            Glide.with(this).load(intent.getStringExtra("wallpaper_url"))
        }
        request.placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.ivPreview)
    }
}

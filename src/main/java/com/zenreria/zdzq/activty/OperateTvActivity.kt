/*
 * Same kind of screen for a TV: launch passes a title that initView shows in the top bar, and
 * start shows a loading dialog, then after 5000 ms a toast saying no TV device was detected, and
 * closes the dialog.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityOperateTvBinding

class OperateTvActivity : AdActivity<ActivityOperateTvBinding>() {
    companion object{
        /**
         * The title travels in the "title" extra read by initView.
         */
        fun launch(context: Context, title: String){
            val intent = Intent(context, OperateTvActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        binding.topBar.setTitle(intent.getStringExtra("title"))
        binding.topBar.addLeftBackImageButton().setOnClickListener{finish()}

        setupAdContainer(binding.bannerView)
    }
    fun start(v: View) {
        showLoading("正在检测...")
        binding.topBar.postDelayed({
            Toast.makeText(activity,"未检测到电视设备", Toast.LENGTH_SHORT).show()
            dismissLoading()
        }, 5000)
    }
}

/*
 * Screen whose title comes from the "title" extra; when start is called it shows a loading dialog,
 * and five seconds later a toast saying no air-conditioner device was detected, then closes the
 * dialog.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityOperateKtBinding

class OperateKtActivity : AdActivity<ActivityOperateKtBinding>() {
    private var timedOut = false
    private var currentTemp = 26
    companion object{
        /**
         * Puts the title in the "title" extra that initView shows in the top bar.
         */
        fun launch(context: Context, title: String){
            val intent = Intent(context, OperateKtActivity::class.java)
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
        // The callback is posted on the top bar's view, so it runs on the main thread after 5000
        // ms; it sets timedOut, shows the toast and closes the dialog.
        binding.topBar.postDelayed({
            timedOut = true
            Toast.makeText(activity,"未检测到空调设备",Toast.LENGTH_SHORT).show()
            dismissLoading()
        }, 5000)
    }
    fun startjia(v: View) {

    }

    fun startjian(v: View) {
    }
}

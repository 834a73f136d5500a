/*
 * Shows the bitmap held in TransmissionData and saves it to the app's save path on a worker thread
 * once the window is ready, keeping the result in filePath. The Save button ends the screen with
 * RESULT_OK once a path exists; before that it asks for storage permission, whose callback marks
 * the button in pendingView and calls showAd. When the save completes with the button marked, a
 * toast is shown and the screen closes with RESULT_OK.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityPsSaveBinding
import com.tools.assistant.app.R
import kotlin.concurrent.thread
import util.ImageSaver
import util.PermissionHelper
import app.util.TransmissionData

class PsSaveActivity : AdActivity<ActivityPsSaveBinding>() {
    /**
     * Set only by StoragePermissionCallback and cleared after each save completes.
     */
    private var pendingView: View? = null
    /**
     * Null or empty until ImageSaver.save returns a path.
     */
    private var filePath: String? = null

    override fun initView() {
        with(binding) {
            titleBar.tvTitle.text = "保存"
            titleBar.btnAction.visibility = View.GONE
            titleBar.btnBack.setOnClickListener { finish() }

            val bitmap = TransmissionData.bitmap
            if (bitmap != null) {
                ivImage.setImageBitmap(bitmap)
            } else {
                // Without a bitmap there is nothing to show or save, so the screen closes and the
                // return skips the listeners and the banner.
                finish()
                return
            }

            btnSave.setOnClickListener {
                if (filePath.isNullOrEmpty()) {
                    PermissionHelper.requestPermission(
                        this@PsSaveActivity,
                        "存储权限：用于文件保存",
                        "PsSaveActivityWRITE_EXTERNAL_STORAGE",
                        StoragePermissionCallback(this@PsSaveActivity, this),
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            showBanner(bannerView, findViewById<ViewGroup>(R.id.bannerView2))
        }
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Posting runs saveImage on the main thread after the work already queued there, so the
        // loading dialog is shown from the UI thread.
        binding.titleBar.tvTitle.post { saveImage() }
    }

    private fun saveImage() {
        showLoadingDialog("")
        thread {
            // filePath is written on the worker thread and read by the Save button's listener on
            // the UI thread.
            filePath = ImageSaver.save(this, TransmissionData.bitmap, App.getInstance().getSavePath())
            runOnUiThread {
                dismissLoading()
                // True only when permission was granted before this save finished; otherwise a
                // later Save press takes the path branch and finishes.
                if (pendingView == binding.btnSave) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                pendingView = null
            }
        }
    }

    class StoragePermissionCallback(
        private val activity: PsSaveActivity,
        private val binding: ActivityPsSaveBinding
    ) : PermissionHelper.Callback {
        override fun onGranted() {
            // Marks the save button so that a save still running finishes the screen when it
            // completes.
            activity.pendingView = binding.btnSave
            activity.showAd()
        }
    }
}

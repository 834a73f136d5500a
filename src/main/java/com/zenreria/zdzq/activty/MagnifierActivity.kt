/*
 * Shows a live camera preview as a magnifier and lets the user zoom, switch the torch, freeze the
 * frame and turn the picture. The camera is opened only after the camera permission is granted.
 * openCamera then puts a MagnifierView in the container and caches the camera's Parameters and
 * maxZoom. Zoom, flash and rotation edit that cached Parameters object and write it back to the
 * camera inside a lock on the activity, the same lock onStop takes to release the camera. onStop
 * releases the camera and onRestart reopens it with the kept parameters, while frozen makes zoom,
 * flash and rotation return early.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.hardware.Camera
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMagnifierBinding
import com.zenreria.zdzq.view.MagnifierView
import com.tools.assistant.app.R
import java.util.Calendar
import kotlin.concurrent.thread
import util.PermissionHelper

class MagnifierActivity : AdActivity<ActivityMagnifierBinding>(), View.OnTouchListener {
    /**
     * Degrees set as the MagnifierView's rotation, changed in 5 degree steps and kept between 0
     * and 360.
     */
    private var viewRotation: Float = 0.0f
    private var camera: Camera? = null
    private var magnifierView: MagnifierView? = null
    /**
     * Zoom index sent to the camera, kept between 0 and maxZoom; maxZoom stays 0 until openCamera
     * reads it, so before that the zoom-in button's check fails.
     */
    private var zoomLevel: Int = 0
    private var maxZoom: Int = 0
    private var cameraParameters: Camera.Parameters? = null
    /**
     * One of 0, 90, 180 or 270, starting at 90.
     */
    private var displayOrientation: Int = 90
    /**
     * True while the preview is stopped by the freeze button.
     */
    private var frozen: Boolean = false
    /**
     * Time of the last ACTION_DOWN on a rotate button, used to tell a tap from a hold.
     */
    private var lastTouchTime: Long = 0

    override fun initView() {
        with(binding) {
            showBanner(bannerView, findViewById<ViewGroup>(R.id.bannerView2))
            btnBack.setOnClickListener { finish() }
            btnFlash.setOnClickListener { toggleFlash() }
            btnZoomOut.setOnClickListener { if (zoomLevel > 0) adjustZoom(false) }
            btnZoomIn.setOnClickListener { if (zoomLevel < maxZoom) adjustZoom(true) }
            btnFreeze.setOnClickListener {
                // The if expression yields the new frozen value: a frozen preview is restarted and
                // unfrozen, a running one is stopped and frozen, and the button icon follows.
                frozen = if (frozen) {
                    camera?.startPreview()
                    btnFreeze.setBackgroundResource(R.mipmap.ic_magnifier3)
                    false
                } else {
                    camera?.stopPreview()
                    btnFreeze.setBackgroundResource(R.mipmap.ic_magnifier3_1)
                    true
                }
                magnifierView?.setFrozen(frozen)
            }
            // Level 2 is the torch-off state that toggleFlash reads, so the first press turns the
            // torch on.
            btnFlash.setImageLevel(2)
        }

        // openCamera runs from the granted callback, so until then camera is null and zoom, flash
        // and rotation return early.
        requestCameraPermission()
        binding.btnRotateRight.setOnTouchListener(this)
        binding.btnRotateLeft.setOnTouchListener(this)
    }

    override fun isAdEnabled(): Boolean = false

    private fun toggleFlash() {
        if (camera == null || frozen) return
        thread {
            // image level 1 means the torch is currently on
            val currentLevel = binding.btnFlash.drawable.level
            val turningOn = currentLevel == 1
            // The lock keeps this thread and the UI thread from editing and writing the parameters,
            // or releasing the camera, at the same time.
            synchronized(this) {
                // When turningOn is true the torch is on, so it is switched off and the icon goes
                // to 2; any other level turns the torch on and sets the icon to 1.
                cameraParameters?.flashMode = if (turningOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
                camera?.parameters = cameraParameters
                camera?.autoFocus(null)
            }
            runOnUiThread { binding.btnFlash.setImageLevel(if (turningOn) 2 else 1) }
        }
    }

    private fun requestCameraPermission() {
        PermissionHelper.requestPermission(
            this,
            "请求照相机权限,使用放大镜功能",
            "MagnifierActivityCAMERA",
            object : PermissionHelper.Callback {
                override fun onGranted() {
                    openCamera()
                }
            },
            "android.permission.CAMERA"
        )
    }

    /**
     * If acquireCamera returns null nothing else changes. Old views are removed first so a reopen
     * replaces the previous preview instead of adding a second one, and cameraParameters becomes
     * the new camera's own parameters.
     */
    private fun openCamera() {
        camera = acquireCamera()
        if (camera != null) {
            magnifierView = MagnifierView(this, camera)
            binding.cameraContainer.removeAllViews()
            binding.cameraContainer.addView(magnifierView)
            cameraParameters = camera!!.parameters
            maxZoom = cameraParameters!!.maxZoom
        }
    }

    /**
     * Steps by 90 degrees and wraps: 270 plus 90 gives 360, which becomes 0, and 0 minus 90 gives
     * -90, which becomes 270. The value goes both to the preview orientation and to the
     * parameters' rotation.
     */
    private fun rotateDisplay(rotate: Boolean) {
        if (camera == null || frozen) return
        if (rotate) {
            displayOrientation += 90
            if (displayOrientation > 270) displayOrientation = 0
        } else {
            displayOrientation -= 90
            if (displayOrientation < 0) displayOrientation = 270
        }
        synchronized(this) {
            camera?.setDisplayOrientation(displayOrientation)
            cameraParameters?.setRotation(displayOrientation)
            camera?.parameters = cameraParameters
        }
    }

    /**
     * Steps by 5 degrees: from 355 a step forward gives 360, which is kept, and the next gives
     * 365, which becomes 0; from 0 a step back gives -5, which becomes 360.
     */
    private fun rotateView(rotate: Boolean) {
        if (camera == null || frozen) return
        if (rotate) {
            viewRotation += 5f
            if (viewRotation > 360f) viewRotation = 0f
        } else {
            viewRotation -= 5f
            if (viewRotation < 0f) viewRotation = 360f
        }
        magnifierView?.rotation = viewRotation
    }

    /**
     * Camera.open() with no argument opens the first back-facing camera; any exception it throws
     * is printed and null is returned.
     */
    private fun acquireCamera(): Camera? {
        var c: Camera? = null
        try {
            c = Camera.open()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return c
    }

    private fun adjustZoom(zoomIn: Boolean) {
        if (camera == null || frozen) return
        if (zoomIn) {
            // The step is a tenth of maxZoom in integer math, and at least 1. For example, maxZoom
            // 30 moves 3 per press, and maxZoom below 20 moves 1.
            zoomLevel += maxOf(1, maxZoom / 10)
            if (zoomLevel > maxZoom) zoomLevel = maxZoom
        } else {
            zoomLevel -= maxOf(1, maxZoom / 10)
            if (zoomLevel < 0) zoomLevel = 0
        }
        synchronized(this) {
            cameraParameters?.zoom = zoomLevel
            camera?.parameters = cameraParameters
            camera?.autoFocus(null)
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing frees the camera for other apps while the magnifier is not shown.
        synchronized(this) {
            camera?.release()
            camera = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reopens a camera that onStop released, with the zoom, flash and rotation set on it. The
        // frozen frame is gone with the old camera, so the preview runs again.
        val kept = cameraParameters ?: return
        openCamera()
        camera?.setDisplayOrientation(displayOrientation)
        cameraParameters = kept
        camera?.parameters = kept
        frozen = false
        binding.btnFreeze.setBackgroundResource(R.mipmap.ic_magnifier3)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A camera still held here, as when the screen is destroyed before it stops, is released.
        camera?.release()
        camera = null
    }

    // a short tap turns the display orientation, holding and moving turns the preview view
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning true consumes every event; with no camera the touch is ignored.
        if (camera == null) return true
        // The right button turns forward, the left button back.
        val rotate = v == binding.btnRotateRight
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                lastTouchTime = Calendar.getInstance().timeInMillis
            }
            MotionEvent.ACTION_MOVE -> {
                val duration = Calendar.getInstance().timeInMillis - lastTouchTime
                // Once the press has lasted over 500 ms, each move event turns the view another 5
                // degrees.
                if (duration > 500) rotateView(rotate)
            }
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                val duration = Calendar.getInstance().timeInMillis - lastTouchTime
                // A release under 500 ms after the press turns the display by 90 degrees; a press
                // of exactly 500 ms does nothing on release.
                if (duration < 500) rotateDisplay(rotate)
            }
        }
        return true
    }

    /**
     * When the window regains focus, autofocus is tried; if it throws, the camera is released,
     * opened again once and autofocus is tried on the new one. Reopening gives cameraParameters
     * the new camera's values while zoomLevel keeps its old number.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            try {
                camera?.autoFocus(null)
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    camera?.release()
                    camera = null
                    openCamera()
                    camera?.autoFocus(null)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }
}

/*
 * Robolectric tests drive three screens and check each through a shadow. The torch switch is
 * checked against the shadow CameraManager's torch mode. The magnifier's buttons are checked
 * through the shadow Camera and one Parameters object. For the level view, the circles it draws
 * are read back from a shadow Canvas. res reports which resource a view's background was created
 * from, and idle runs the main looper's pending work.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.view.GradienterView
import com.zenreria.zdzq.view.MagnifierView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class TorchMagnifierLevelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun res(v: View) = shadowOf(v.background).createdFromResId

    @Test
    fun flashlightSwitchTopBarAndStop() {
        val cm = shadowOf(app.getSystemService(CameraManager::class.java))
        cm.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val a = Robolectric.buildActivity(ShouDianTongActivity::class.java).setup().get()
        val sw = a.findViewById<ImageView>(R.id.kaiguan)
        sw.performClick()
        assertTrue(cm.getTorchMode("0"))
        assertEquals(R.mipmap.anniuniu1, res(sw))
        sw.performClick()
        assertFalse(cm.getTorchMode("0"))
        assertEquals(R.mipmap.kaiguan, res(sw))
        sw.performClick()
        a.findViewById<View>(R.id.topbar_right_btn).performClick()
        assertFalse(cm.getTorchMode("0"))
        assertTrue(a.isFinishing)

        val c = Robolectric.buildActivity(ShouDianTongActivity::class.java).setup()
        c.get().findViewById<View>(R.id.kaiguan).performClick()
        assertTrue(cm.getTorchMode("0"))
        // A fresh activity with the torch on checks that pausing and stopping, and not only the
        // top-bar button, turn it off and reset the switch icon.
        c.pause().stop()
        assertFalse(cm.getTorchMode("0"))
        assertEquals(R.mipmap.kaiguan, res(c.get().findViewById(R.id.kaiguan)))
    }

    @Test
    fun magnifierZoomFlashFreezeRotateOnlyWithCameraPermission() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The asserts below read zoom and flash mode from p, so they expect the activity's buttons
        // to act on these same parameters, with max-zoom 25.
        val p = Camera.open(0).parameters.apply { set("max-zoom", 25) }
        // Camera 1 is opened last. Without the CAMERA permission, the last opened id stays 1 and
        // no preview view is added.
        Camera.open(1)
        val denied = Robolectric.buildActivity(MagnifierActivity::class.java).setup().get()
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertEquals(0, denied.binding.cameraContainer.childCount)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val ctl = Robolectric.buildActivity(MagnifierActivity::class.java).setup()
        val a = ctl.get()
        val b = a.binding
        val v = b.cameraContainer.getChildAt(0) as MagnifierView
        // This is a function rather than a value, so after the restart below it reads the private
        // camera field again and finds the newly opened camera.
        fun camera() = shadowOf(MagnifierActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(a) as Camera)
        val cam = camera()
        shadowOf(v).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(v.holder) }
        assertTrue(cam.isPreviewing)
        assertEquals(90, cam.displayOrientation)

        // Zoom moves in steps of 2 within 0..max-zoom. One click gives 2, and twelve more would
        // reach 26 but stop at 25. One click out gives 23, and twelve more stop at 0.
        b.btnZoomIn.performClick()
        assertEquals(2, p.zoom)
        repeat(12) { b.btnZoomIn.performClick() }
        assertEquals(25, p.zoom)
        b.btnZoomOut.performClick()
        assertEquals(23, p.zoom)
        repeat(12) { b.btnZoomOut.performClick() }
        assertEquals(0, p.zoom)

        fun flash(level: Int, mode: String) {
            b.btnFlash.performClick()
            // The level can change only after sleeping and idling the looper, so this polls up to
            // 300 times at 10 ms each, about 3 s at most.
            repeat(300) { if (b.btnFlash.drawable.level != level) { Thread.sleep(10); idle() } }
            assertEquals(level, b.btnFlash.drawable.level)
            assertEquals(mode, p.flashMode)
        }
        flash(1, Camera.Parameters.FLASH_MODE_TORCH)
        flash(2, Camera.Parameters.FLASH_MODE_OFF)

        // Rotation is sent as a down-and-up touch pair through dispatchTouchEvent. One turn adds
        // 90 degrees, taking 90 to 180.
        fun rotate() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { b.btnRotateRight.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        rotate()
        assertEquals(180, cam.displayOrientation)

        b.btnFreeze.performClick()
        assertFalse(cam.isPreviewing)
        assertEquals(R.mipmap.ic_magnifier3_1, res(b.btnFreeze))
        // While frozen, a surfaceChanged callback must not restart the preview, and zoom, flash
        // and rotate must change nothing. The sleep and idle let any posted flash work land before
        // the checks.
        shadowOf(v).fakeSurfaceHolder.callbacks.forEach { it.surfaceChanged(v.holder, 0, 10, 10) }
        b.btnZoomIn.performClick()
        b.btnFlash.performClick()
        rotate()
        Thread.sleep(100)
        idle()
        assertFalse(cam.isPreviewing)
        assertEquals(0, p.zoom)
        assertEquals(2, b.btnFlash.drawable.level)
        assertEquals(180, cam.displayOrientation)

        b.btnFreeze.performClick()
        assertTrue(cam.isPreviewing)
        assertEquals(R.mipmap.ic_magnifier3, res(b.btnFreeze))
        b.btnZoomIn.performClick()
        assertEquals(2, p.zoom)

        // Leaving the screen frees the camera; coming back opens it again, turned as it was and live.
        b.btnFreeze.performClick()
        ctl.pause().stop()
        assertTrue(cam.isReleased)
        ctl.restart().resume()
        assertFalse(camera().isReleased)
        assertEquals(180, camera().displayOrientation)
        assertEquals(R.mipmap.ic_magnifier3, res(b.btnFreeze))
        // After reopening, p reads 4, continuing from the 2 set before leaving.
        b.btnZoomIn.performClick()
        assertEquals(4, p.zoom)
    }

    @Test
    fun levelBubbleAtAnglesAndClampedInsideRing() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.gv_ring_radius, "100px")
            .addAttribute(R.attr.gv_bubble_radius, "20px").addAttribute(R.attr.gv_bubble_color, "#ff0000").build()
        val v = GradienterView(app, attrs)
        val s = MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY)
        v.measure(s, s)
        v.layout(0, 0, 400, 400)
        // Each call sets the angles and draws onto a fresh Canvas. Its shadow lists circles in
        // drawn order: index 1 is the ring and index 2 the bubble.
        fun drawn(roll: Double, pitch: Double) = Canvas().let { v.setAngles(roll, pitch); v.draw(it); shadowOf(it) }

        // The expected centre fits an offset of 100 × angle / (π/2) from (200, 200). Roll π/4
        // gives +50 in x and pitch -π/8 gives -25 in y, so (250, 175). That is 56 px out, inside
        // the 80 px limit.
        val c = drawn(Math.PI / 4, -Math.PI / 8)
        assertEquals(100f, c.getDrawnCircle(1).radius)
        val bubble = c.getDrawnCircle(2)
        assertEquals(250f, bubble.centerX, 0.01f)
        assertEquals(175f, bubble.centerY, 0.01f)
        assertEquals(20f, bubble.radius)
        assertEquals(Color.RED, bubble.paint.color)

        // Roll π and pitch π/2 would give (200, 100), about 224 px out. It is cut to 80 px, ring
        // radius minus bubble radius, along the same direction: (160, 80)/√5.
        val far = drawn(Math.PI, Math.PI / 2).getDrawnCircle(2)
        assertEquals(200 + 160 / Math.sqrt(5.0).toFloat(), far.centerX, 0.01f)
        assertEquals(200 + 80 / Math.sqrt(5.0).toFloat(), far.centerY, 0.01f)
    }
}

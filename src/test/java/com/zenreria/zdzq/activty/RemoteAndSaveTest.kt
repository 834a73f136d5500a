/*
 * Covers the two remote-control screens and PsSaveActivity. remote() checks the title taken from
 * the "title" extra, the banner text, and a detect button whose progress dialog stays up for
 * exactly 5,000 ms before a toast. It also checks that the back button finishes the activity. The
 * save tests hand a 30×20 bitmap through TransmissionData.bitmap. They expect a file with those
 * bounds under App's save path and a RESULT_OK finish, across four cases: permission already
 * granted, permission granted on request, a save that completes before any press, and no bitmap at
 * all.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.*
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.*
import android.widget.*
import app.util.TransmissionData
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.toolbox.app.main.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteAndSaveTest {
    private val write = "android.permission.WRITE_EXTERNAL_STORAGE"

    /**
     * Keeps only shown views, so texts() reflects what is actually on screen.
     */
    private fun views(v: View, out: MutableList<View> = ArrayList()): List<View> {
        if (v.isShown) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun remote(c: Class<out AdActivity<*>>, title: String, detect: String, toast: String): Activity {
        val a = Robolectric.buildActivity(c, Intent().putExtra("title", title)).setup().get()
        val bar = a.findViewById<QMUITopBarLayout>(R.id.top_bar)
        assertEquals(title, bar.topBar.titleView!!.text)
        assertEquals(listOf("广告"), texts(a.findViewById(R.id.bannerView)))
        views(a.window.decorView).filterIsInstance<Button>().single { it.text == detect }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("正在检测..."), texts(dialog.window!!.decorView))
        // At 4,900 ms the dialog is still up; 100 ms later, at 5,000 ms, it has closed and the
        // toast has appeared.
        idle(4900)
        assertTrue(dialog.isShowing)
        idle(100)
        assertFalse(dialog.isShowing)
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
        // The top bar holds exactly one ImageButton, which is the back button.
        views(bar).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(a.isFinishing)
        return a
    }

    @Test
    fun acRemote() {
        val a = remote(OperateKtActivity::class.java, "空调遥控", "检测空调设备", "未检测到空调设备")
        // Pressing every temperature button only has to complete without an exception; nothing
        // else is asserted.
        views(a.window.decorView).filterIsInstance<Button>().filter { it.text.startsWith("温度") }.forEach { it.performClick() }
    }

    @Test
    fun tvRemote() {
        remote(OperateTvActivity::class.java, "电视遥控", "检测电视设备", "未检测到电视设备")
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The files in the save directory, or an empty array when listFiles returns null.
     */
    private fun saved() = File(App.getInstance().getSavePath()).listFiles().orEmpty()
    private fun idleUntil(cond: () -> Boolean) {
        // Up to 100 rounds of idling plus a 20 ms real-time sleep (about 2 s), so work outside the
        // looper gets time to finish.
        for (i in 0 until 100) { idle(); if (cond()) return; Thread.sleep(20) }
        fail("timed out")
    }
    private fun ps() = Robolectric.buildActivity(PsSaveActivity::class.java)
    /**
     * Runs create, start, postCreate and resume but not visible, then presses save and returns the
     * controller.
     */
    private fun pressSave() = ps().also {
        val bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        TransmissionData.bitmap = bitmap
        val a = it.create().start().postCreate(null).resume().get()
        assertSame(bitmap, (a.binding.ivImage.drawable as BitmapDrawable).bitmap)
        a.binding.btnSave.performClick()
    }
    private fun assertSavedAndClosed(a: PsSaveActivity) {
        idleUntil { a.isFinishing }
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved().single().path, opts)
        assertEquals(30 to 20, opts.outWidth to opts.outHeight)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveWithPermissionGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(write)
        val c = pressSave()
        val a = c.get()
        // Even with the permission granted, nothing is written before the controller is made
        // visible.
        assertFalse(a.isFinishing)
        assertTrue(saved().isEmpty())
        c.visible()
        assertSavedAndClosed(a)
    }

    @Test
    fun saveAfterPermissionRequestGranted() {
        val c = pressSave()
        val a = c.get()
        val req = shadowOf(a).lastRequestedPermission
        assertArrayEquals(arrayOf(write), req.requestedPermissions)
        // Answers the request as granted, using the request code and permissions the activity
        // asked with.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        c.visible()
        assertSavedAndClosed(a)
    }

    @Test
    fun pressAfterSaveClosesWithoutAsking() {
        TransmissionData.bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)
        // setup() includes visible, and a file appears with no press, so the wait is for the file
        // and for the dialog to close.
        val a = ps().setup().get()
        idleUntil { saved().isNotEmpty() && !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(a.isFinishing)
        // A press after the save only finishes with RESULT_OK and requests no permission.
        a.binding.btnSave.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertNull(shadowOf(a).lastRequestedPermission)
    }

    @Test
    fun noBitmapClosesAtOnce() {
        TransmissionData.bitmap = null
        val a = ps().setup().get()
        assertTrue(a.isFinishing)
        // The sleep and idle give any late work time to write, so the empty directory shows that
        // no save ran.
        Thread.sleep(100)
        idle()
        assertTrue(saved().isEmpty())
    }
}

/*
 * Checks the helpers the screens share: the top bar title from the "title" extra or from the
 * audio, the banner, loading and tip dialogs, the snackbar, and bound views. dialogTexts() returns
 * null once the latest dialog stops showing. The torch screen gets a fake camera "0", so the test
 * can watch the torch turn on when the switch is clicked and off when the activity is paused and
 * stopped.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.*
import android.widget.TextView
import com.toolbox.app.main.R
import com.zenreria.zdzq.entity.Audio
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreenBaseTest {
    private fun texts(v: View, out: MutableList<String> = ArrayList()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
    /**
     * Returns null if the latest dialog is no longer showing; otherwise returns its shown texts.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog().takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }
    private fun <T : Activity> launch(c: Class<T>, i: Intent = Intent()) = Robolectric.buildActivity(c, i).setup()

    @Test
    fun baseAsScreensUseIt() {
        val tv = launch(OperateTvActivity::class.java, Intent().putExtra("title", "电视遥控")).get()
        assertEquals("电视遥控", tv.binding.topBar.topBar.title)
        assertEquals(listOf("广告"), texts(tv.binding.bannerView))
        val v = tv.binding.bannerView
        tv.showLoading("加载中")
        assertEquals(listOf("加载中"), dialogTexts())
        tv.dismissLoading()
        assertNull(dialogTexts())
        tv.showErrorTip(v, "请输入标题")
        assertEquals(listOf("请输入标题"), dialogTexts())
        // The error tip has closed after 1,500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(dialogTexts())
        tv.showSuccessTip(v, "保存成功")
        assertEquals(listOf("保存成功"), dialogTexts())
        tv.showSnackbar(v, "删除成功")
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar's text is found in the activity's own view tree, not in a dialog.
        assertTrue("删除成功" in texts(tv.window.decorView))

        assertEquals("我的收藏", launch(CollectionActivity::class.java).get().binding.topBar.topBar.title)
        val audio = Audio.getData()[0]
        val play = launch(AudioPlayActivity::class.java, Intent().putExtra("extra_audio", audio)).get()
        assertEquals(audio.name, play.binding.topBar.topBar.title)

        val edit = launch(DiaryEditActivity::class.java).get()
        // The editor's exposed fields must be the same objects that findViewById returns.
        assertSame(edit.findViewById(R.id.et_title), edit.etTitle)
        assertSame(edit.findViewById(R.id.et_content), edit.etContent)
        assertSame(edit.findViewById(R.id.btn_save), edit.btnSave)

        val cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val c = launch(ShouDianTongActivity::class.java)
        val torch = c.get()
        assertSame(torch.findViewById(R.id.topbar), torch.topbar)
        assertSame(torch.findViewById(R.id.kaiguan), torch.kaiguan)
        assertSame(torch.findViewById(R.id.bannerView), torch.bannerView)
        // Both banner containers stay empty on the torch screen.
        assertEquals(0, torch.bannerView.childCount)
        assertEquals(0, torch.findViewById<ViewGroup>(R.id.bannerView2).childCount)
        torch.kaiguan.performClick()
        assertTrue(shadowOf(cm).getTorchMode("0"))
        c.pause().stop()
        // Pausing and stopping the activity turns the torch off again.
        assertFalse(shadowOf(cm).getTorchMode("0"))
    }
}

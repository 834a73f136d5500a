/*
 * Checks that the launcher intent opens MainActivity and that each of its seven tool tiles starts
 * the right screen with the right extras. A tile is found by its single shown TextView and tapped;
 * the looper is then idled before the next started intent is read from the application shadow. The
 * "白噪音" tile starts nothing itself. Instead it opens a dialog menu of Audio.getData() names, and
 * its third entry must start AudioPlayActivity with that Audio.
 */
package com.zenreria.zdzq

import android.os.Looper
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import com.zenreria.zdzq.activty.*
import com.zenreria.zdzq.entity.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    /**
     * Collects shown TextViews depth first into one shared list. A tile row must yield exactly
     * one, or single() fails.
     */
    private fun texts(v: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (v is TextView && v.isShown) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun eachToolOpensItsScreen() {
        val ctx = RuntimeEnvironment.getApplication()
        val app = shadowOf(ctx)
        val launch = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // The first child of the content root must itself be the RecyclerView, or the cast fails.
        val list = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        fun tap(name: String): android.content.Intent? {
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).single().text == name }
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Returns null when the tap started no activity, as with the sound menu.
            return app.nextStartedActivity
        }
        assertEquals(7, list.adapter!!.itemCount)
        for ((name, cls) in listOf("手电筒" to ShouDianTongActivity::class.java, "放大镜" to MagnifierActivity::class.java,
                "我的收藏" to CollectionActivity::class.java))
            assertEquals(name, cls.name, tap(name)!!.component!!.className)
        for ((name, cls) in listOf("空调遥控" to OperateKtActivity::class.java, "电视遥控" to OperateTvActivity::class.java))
            // The remote screens receive their tile name as the "title" extra.
            tap(name)!!.let { assertEquals(cls.name, it.component!!.className); assertEquals(name, it.getStringExtra("title")) }
        tap("日记")!!.let {
            assertEquals(DiaryListActivity::class.java.name, it.component!!.className)
            // The diary tile passes a DiaryTypeModel under "extra_diary_type" whose typeName
            // equals the tile name.
            assertEquals("日记", (it.getSerializableExtra("extra_diary_type") as DiaryTypeModel).typeName)
        }

        assertEquals(null, tap("白噪音"))
        val menu = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        val sounds = Audio.getData()
        assertEquals(sounds.map { it.name }, menu.map { it.text.toString() })
        var item: View = menu[2]
        // A menu label sits inside a QMUIDialogMenuItemView, so this climbs from the label to the
        // view that handles the click.
        while (item !is QMUIDialogMenuItemView) item = item.parent as View
        item.performClick()
        val play = app.nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, play.component!!.className)
        assertEquals(sounds[2], play.getSerializableExtra("extra_audio"))
    }
}

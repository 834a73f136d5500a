/*
 * Robolectric tests mount each list adapter in a real RecyclerView and read back the bound rows. A
 * reflective check also covers the generated view bindings. rows lays every item out at once so
 * each position has a view holder, and text reads a TextView's text by id. The transmission test
 * fills the TransmissionData singleton and clears it afterwards, since its contents would
 * otherwise outlive the test.
 */
package com.zenreria.zdzq.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.util.TransmissionData
import com.doris.media.picker.model.MediaModel
import com.zenreria.zdzq.R
import com.zenreria.zdzq.call.TagDeltailsAdapter
import com.zenreria.zdzq.entity.TransmissionStatusModel
import com.zenreria.zdzq.entity.TransmissionStatusModel.Type.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        // At 5000 px tall, every row in these tests gets laid out, so each position has a holder.
        // A missing row would fail at !!.
        activity.setContentView(rv, LayoutParams(1080, 5000))
        rv.adapter = adapter
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until adapter.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun transmissionRowsShowTheirStatus() {
        val data = TransmissionData
        data.medias.clear(); data.statuses.clear()
        try {
            data.medias += listOf(100L, 2000L, 3000L, 4096L, 5000L).mapIndexed { i, size ->
                MediaModel("/sdcard/$i.jpg", size, if (i == 4) 2 else 1, 65_000)
            }
            // Statuses are keyed by row position. Row 0 has none, so it shows the waiting label, 0
            // progress and 0KB.
            data.statuses[1] = TransmissionStatusModel(SENDING, 1536)
            data.statuses[2] = TransmissionStatusModel(PROGRESS, 2048)
            data.statuses[3] = TransmissionStatusModel(SUCCESS, 10)
            data.statuses[4] = TransmissionStatusModel(FAILURE, 512)
            val r = rows(TransmissionMediaAdapter())
            assertEquals(listOf("等待中", "传输中", "传输中", "已完成", "传输失败"), r.map { text(it, R.id.tv_item1) })
            // Bytes of 1024 and up are shown in KB with one decimal, so 1536 is 1.5KB, and 512
            // shows as 512B. A success row shows the full size, 4096, with a full progress bar,
            // ignoring the 10 in its status.
            assertEquals(listOf("0KB", "1.5KB", "2.0KB", "4096", "512B"), r.map { text(it, R.id.tv_item2) })
            assertEquals(listOf("100", "2000", "3000", "4096", "5000"), r.map { text(it, R.id.tv_item3) })
            assertEquals(listOf(0, 1536, 2048, 4096, 512), r.map { it.findViewById<ProgressBar>(R.id.pb_item).progress })
            assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE),
                r.map { it.findViewById<View>(R.id.tv_item4).visibility })
            assertEquals("01:05", text(r[4], R.id.tv_item4))
        } finally {
            data.medias.clear(); data.statuses.clear()
        }
    }

    @Test
    fun cameraFiltersSkipTheOriginalAndCheckOnlyCheckPosition() {
        // Four names are expected, and only row 1, the position passed in, shows its check mark
        // and the vintage drawable. With no argument, no row is checked.
        val r = rows(CameraFilterAdapter(1))
        assertEquals(listOf("黑白", "复古", "暖色", "冷色"), r.map { text(it, R.id.tv_item) })
        assertEquals(listOf(false, true, false, false), r.map { it.findViewById<View>(R.id.iv_item2).visibility == View.VISIBLE })
        assertEquals(R.drawable.filter_vintage, shadowOf(r[1].findViewById<android.widget.ImageView>(R.id.iv_item1).drawable).createdFromResId)
        assertTrue(rows(CameraFilterAdapter()).none { it.findViewById<View>(R.id.iv_item2).visibility == View.VISIBLE })
    }

    @Test
    fun chooseAdapterShowsItsStrings() {
        val a = ChooseAdapter().apply { setList(listOf("手电筒", "白噪音")) }
        assertEquals(listOf("手电筒", "白噪音"), rows(a).map { text(it, R.id.name) })
    }

    @Test
    fun tagAdapterShowsItsStrings() {
        val a = TagDeltailsAdapter().apply { setList(listOf("工作", "生活")) }
        assertEquals(listOf("工作", "生活"), rows(a).map { text(it, R.id.tvname) })
    }

    @Test
    fun everyBindingBindsItsInflatedLayout() {
        for (name in listOf("ItemCollection", "ItemDiaryAdd", "ItemDiary", "ItemDiaryWithContent", "ItemSound", "ItemTag",
                "ItemTransmissionMedia", "ItemWallpaper", "LayTopbar", "LayoutPlayButton", "LayoutToolButton")) {
            val c = Class.forName("com.zenreria.zdzq.databinding.${name}Binding")
            val b = c.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, activity.layoutInflater) as ViewBinding
            for (f in c.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertTrue("$name.${f.name}", generateSequence(f.get(b) as View) { it.parent as? View }.contains(b.root))
            }
        }
    }
}

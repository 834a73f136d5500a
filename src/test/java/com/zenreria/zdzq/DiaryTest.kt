/*
 * Walks the diary screens on top of UiSteps: opening the list from the launcher or for a given
 * type, adding, validating, editing and deleting entries. Each step is checked against both the
 * visible rows and the LitePal table. After a save, the list controller is paused and resumed
 * before its rows are read. The last test drives DiaryTypeAdapter directly, with a bare
 * FrameLayout as parent.
 */
package com.zenreria.zdzq

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.activty.DiaryEditActivity
import com.zenreria.zdzq.activty.DiaryListActivity
import com.zenreria.zdzq.adapter.DiaryTypeAdapter
import com.zenreria.zdzq.entity.DiaryModel
import com.zenreria.zdzq.entity.DiaryTypeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal

class DiaryTest : UiSteps() {
    /**
     * With no type, this taps the launcher's "日记" tile; with a type, it starts the list directly.
     * Either way, the next started intent must open DiaryListActivity.
     */
    private fun list(type: DiaryTypeModel? = null) = launcher().let {
        if (type == null) tap(it.window.decorView, "日记") else DiaryListActivity.start(it, type)
        screen(DiaryListActivity::class.java)
    }

    private fun edit() = screen(DiaryEditActivity::class.java).get()

    /**
     * Fills both fields and presses save, then returns the texts of the latest dialog, which holds
     * either the validation tip or the success tip.
     */
    private fun save(e: DiaryEditActivity, title: String, content: String): List<String> {
        e.findViewById<EditText>(R.id.et_title).setText(title)
        e.findViewById<EditText>(R.id.et_content).setText(content)
        e.findViewById<View>(R.id.btn_save).performClick()
        idle()
        return texts(dialog())
    }

    /**
     * Idles first so pending layout runs. Each row then yields its non-empty texts in view order:
     * title, formatted time, content.
     */
    private fun rows(l: DiaryListActivity) = l.findViewById<RecyclerView>(R.id.recycler_view).let { rv ->
        idle(); (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun row(l: DiaryListActivity) = l.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)

    /**
     * The condition "1 = 1" matches every row, so this reads the whole DiaryModel table.
     */
    private fun stored() = LitePal.where("1 = 1").find(DiaryModel::class.java)

    @Test
    fun journey() {
        val lc = list()
        val l = lc.get()
        val empty = l.findViewById<View>(R.id.tv_empty)
        assertTrue(empty.isShown && "还没有日记" in texts(empty))
        click(l.findViewById(R.id.btn_add))
        var e = edit()
        assertTrue("添加日记" in texts(e.window.decorView))
        // A title of only a space is rejected like an empty one, so input is trimmed before the
        // emptiness check.
        assertEquals(listOf("请输入标题"), save(e, " ", "内容"))
        assertEquals(listOf("请输入内容"), save(e, "标题", ""))
        assertEquals(listOf("保存成功"), save(e, "标题", "内容"))
        // Gives the editor 800 ms of looper time to close itself after the success tip.
        idle(800)
        assertTrue(e.isFinishing)
        // The row only shows after this pause and resume, so the list reloads on resume.
        lc.pause().resume()
        val d = stored().single()
        assertEquals(listOf(listOf("标题", d.formattedTime, "内容")), rows(l))
        assertTrue(!empty.isShown)

        row(l).performClick()
        e = edit()
        assertTrue("编辑日记" in texts(e.window.decorView))
        assertEquals(listOf("标题", "内容"), listOf(R.id.et_title, R.id.et_content).map { e.findViewById<EditText>(it).text.toString() })
        save(e, "新标题", "新内容")
        lc.pause().resume()
        // The id is unchanged, so an edit updates the existing record rather than adding a new
        // one.
        assertEquals(d.id, stored().single().id)
        assertEquals(listOf("新标题", "新内容"), rows(l).single().let { listOf(it[0], it[2]) })

        // A long press offers edit and delete, and delete asks for confirmation before the row and
        // the record are removed.
        row(l).performLongClick()
        idle()
        assertEquals(listOf("编辑", "删除"), texts(dialog()))
        tap(dialog(), "删除")
        tap(dialog(), "确定")
        assertTrue(stored().isEmpty() && empty.isShown)
        assertTrue("删除成功" in texts(l.window.decorView))
    }

    @Test
    fun typeFilterAndNewVersusEdit() {
        // An entry saved without a type keeps typeId 0, as the last assertion shows. It must stay
        // out of the "工作" list but appear in the unfiltered one.
        DiaryModel("默认", "x").save()
        val type = DiaryTypeModel("工作", null).apply { save() }
        val lc = list(type)
        val l = lc.get()
        assertTrue(l.findViewById<View>(R.id.tv_empty).isShown)
        click(l.findViewById(R.id.btn_add))
        val e = edit()
        assertEquals(listOf("请输入标题"), save(e, "", ""))
        assertEquals(listOf("请输入内容"), save(e, "工", "  "))
        // Surrounding spaces are trimmed, so the row shows "工" and "作".
        save(e, " 工 ", " 作 ")
        lc.pause().resume()
        assertEquals(listOf("工", "作"), rows(l).single().let { listOf(it[0], it[2]) })
        assertEquals(listOf("默认"), rows(list().get()).map { it[0] })

        row(l).performLongClick()
        idle()
        tap(dialog(), "编辑")
        save(edit(), "改", "过")
        // An edit opened through the long-press menu keeps the entry's typeId.
        assertEquals(listOf(0L to "默认", type.id to "改"), stored().map { it.typeId to it.title })
    }

    @Test
    fun typeAdapterShowsAndReportsPosition() {
        val types = listOf(DiaryTypeModel("工作", null), DiaryTypeModel("生活", null).apply { updateTime = 0 })
        val a = DiaryTypeAdapter()
        a.setItems(types.map { DiaryTypeAdapter.DiaryTypeItem(it) })
        var got: Any? = null
        a.setOnItemClickListener { got = it }
        a.setOnItemLongClickListener { t, p -> got = t to p }
        val h = a.onCreateViewHolder(FrameLayout(app), 0)
        // Binding position 1 checks that the holder shows the second item. The click listener
        // receives the model, and the long-click listener receives the model paired with its
        // position.
        a.onBindViewHolder(h, 1)
        assertEquals(listOf("生活", types[1].formattedTime), texts(h.itemView))
        h.itemView.performClick()
        assertEquals(types[1], got)
        h.itemView.performLongClick()
        assertEquals(types[1] to 1, got)
    }
}

package com.zenreria.zdzq

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.R as GR
import com.bumptech.glide.request.Request
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R
import com.zenreria.zdzq.activty.CollectionActivity
import com.zenreria.zdzq.activty.FullscreenPreviewActivity
import com.zenreria.zdzq.activty.WallpaperDetailActivity
import com.zenreria.zdzq.entity.Bizhi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest : UiSteps() {
    /**
     * like is set to the title's first character code and downloadnum to one more. So "A" gives 65
     * and 66, the numbers each list row shows after the title.
     */
    private fun bizhi(title: String, picture: String, collected: Boolean) = Bizhi().apply {
        this.title = title; bigpicture = picture; smallpicture = picture
        like = title[0].code; downloadnum = like + 1; iscollection = collected; save()
    }

    private fun collection() = launcher().let {
        tap(it.window.decorView, "我的收藏")
        screen(CollectionActivity::class.java)
    }

    private fun rows(c: CollectionActivity) = c.findViewById<RecyclerView>(R.id.recycler_view).let { rv ->
        idle(); (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun detail(i: Intent = next()) = screen(WallpaperDetailActivity::class.java, i).get()

    private fun picture(d: WallpaperDetailActivity): Intent {
        idle()
        // ViewPager2 keeps its pages in an inner RecyclerView, and its child 0 is the page on
        // screen.
        val page = (d.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView).getChildAt(0)
        page.findViewById<View>(R.id.iv_wallpaper).performClick()
        return next()
    }

    private fun preview(i: Intent) = screen(FullscreenPreviewActivity::class.java, i).get()

    private fun open(b: Bizhi) = detail(Intent(app, WallpaperDetailActivity::class.java).putExtra("wallpaper_id", b.id))

    /**
     * While the Glide request tagged on the view is still running, this polls up to 300 times, 20
     * ms apart. It then renders the drawable into a 4×4 bitmap and returns the pixel at (2, 2).
     */
    private fun shown(iv: ImageView): Int {
        var n = 0
        while ((iv.getTag(GR.id.glide_custom_view_target_tag) as? Request)?.isRunning == true && n++ < 300) {
            Thread.sleep(20); idle()
        }
        val b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        iv.drawable.apply { setBounds(0, 0, 4, 4) }.draw(Canvas(b))
        return b.getPixel(2, 2)
    }

    @Test
    fun journey() {
        val a = bizhi("A", "resource://${R.drawable.placeholder_image}", true)
        bizhi("B", "http://127.0.0.1:1/b.jpg", true)
        bizhi("C", "http://127.0.0.1:1/c.jpg", false)
        val cc = collection()
        val c = cc.get()
        // Only collected entries are listed, in the order they were saved, so C is left out.
        val listed = listOf(listOf("A", "65", "66"), listOf("B", "66", "67"))
        assertEquals(listed, rows(c))
        click(c.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0))
        val i = next()
        assertEquals(a.id, i.getLongExtra("wallpaper_id", 0))
        val d = detail(i)
        val toggle = d.findViewById<TextView>(R.id.btn_collect)
        assertEquals("取消收藏", toggle.text)
        // The first toggle uncollects A, and the list loses it on resume. The second toggle brings
        // it back.
        click(toggle)
        cc.pause().resume()
        assertEquals(listed.drop(1), rows(c))
        click(toggle)
        cc.pause().resume()
        assertEquals(listed, rows(c))

        val p = preview(picture(d))
        assertEquals("A", p.findViewById<TextView>(R.id.tv_title).text)
        // The pixel must come from the resource image; it differs from the placeholder pixel
        // checked in the last test.
        assertEquals(0xff9e9e9e.toInt(), shown(p.findViewById(R.id.iv_preview)))
    }

    @Test
    fun emptyViewWhenNoneCollected() {
        bizhi("A", "resource://${R.drawable.placeholder_image}", false)
        bizhi("B", "http://127.0.0.1:1/b.jpg", false)
        val c = collection().get()
        assertTrue(c.findViewById<View>(R.id.tv_empty).isShown && !c.findViewById<View>(R.id.recycler_view).isShown)
    }

    @Test
    fun urlAndUnparsableResourceFallBackToPlaceholder() {
        val url = bizhi("B", "http://127.0.0.1:1/b.jpg", false)
        var i = picture(open(url))
        // A URL picture travels as "wallpaper_url", with -1 as its resource id.
        assertEquals(-1 to url.bigpicture, i.getIntExtra("wallpaper_resource_id", 0) to i.getStringExtra("wallpaper_url"))
        assertEquals(0xffbdbdbd.toInt(), shown(preview(i).findViewById(R.id.iv_preview)))

        val d = open(bizhi("C", "resource://abc", true))
        i = picture(d)
        assertEquals(R.drawable.placeholder, i.getIntExtra("wallpaper_resource_id", 0))
        assertEquals(0xffbdbdbd.toInt(), shown(d.findViewById(R.id.iv_wallpaper)))
        assertEquals(0xffbdbdbd.toInt(), shown(preview(i).findViewById(R.id.iv_preview)))
    }
}

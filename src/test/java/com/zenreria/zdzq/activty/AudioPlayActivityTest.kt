/*
 * Plays the second Audio entry in AudioPlayActivity on Robolectric's ShadowMediaPlayer. It checks
 * the title, tags, duration text and play/pause icon, seeking, the missing previous and next
 * tracks, pausing on stop and resuming at the kept position, and the error path. player() must run
 * before the activity creates its MediaPlayer: it registers the media info for the audio's
 * resource and captures the created player in mp. It also limits Glide to its cache.
 */
package com.zenreria.zdzq.activty

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.request.RequestOptions
import com.zenreria.zdzq.MainActivity
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Audio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioPlayActivityTest {
    private lateinit var mp: MediaPlayer
    /**
     * 125,400 ms of media, which is shown as "02:05" (125 s = 2 min 5 s). The second test
     * schedules its error on this same object.
     */
    private val info = MediaInfo(125400, 0)
    private val sleep = Audio.getData()[1]

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Waits 510 ms of real time first, so the previous tap does not make the throttled button
     * ignore this one.
     */
    private fun tap(v: View) { Thread.sleep(510); v.performClick(); idle() }

    private fun find(v: View, t: String): View? = if (v is TextView && v.text.toString() == t) v
        else (0 until ((v as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { find((v as ViewGroup).getChildAt(it), t) }

    private fun pick(root: View, t: String) {
        var v = find(root, t)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick(); idle()
    }

    /**
     * The resource id the play/pause button's current drawable was created from, read through its
     * shadow.
     */
    private fun icon(a: AudioPlayActivity) = shadowOf(a.binding.btnPlayPause.drawable).createdFromResId

    private fun player() {
        Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().setDefaultRequestOptions(RequestOptions().onlyRetrieveFromCache(true)))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sleep.res), info)
        // Keeps the most recently created MediaPlayer as the player under test.
        ShadowMediaPlayer.setCreateListener { p, _ -> mp = p }
    }

    @Test
    fun pickSleepPlaySeekPauseAndResume() {
        player()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        pick(main.window.decorView, "白噪音")
        pick(ShadowDialog.getLatestDialog().window!!.decorView, "睡眠")
        val c = Robolectric.buildActivity(AudioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val a = c.get()
        idle()
        val b = a.binding
        assertEquals("睡眠", b.topBar.topBar.title.toString())
        val tags = listOf(b.tvTag1, b.tvTag2, b.tvTag3).map { it.text.toString() }
        assertEquals(3, tags.toSet().size)
        // There must be three distinct tags, each taken from this fixed list.
        assertTrue(tags.all { it in "大海 冥想 安静 放松 睡眠 助眠 减压 专注 自然 雨声 海浪 白噪音".split(" ") })
        assertEquals("02:05", b.tvDuration.text.toString())
        assertTrue(mp.isPlaying)
        assertEquals(R.drawable.ic_pause, icon(a))

        tap(b.btnPlayPause)
        assertFalse(mp.isPlaying)
        assertEquals(R.drawable.ic_play, icon(a))
        tap(b.btnPlayPause)
        assertTrue(mp.isPlaying)
        assertEquals(R.drawable.ic_pause, icon(a))

        // Calls the listener as a user drag would (fromUser true), moving to 61,000 ms, which is
        // shown as "01:01".
        shadowOf(b.seekBar).onSeekBarChangeListener.onProgressChanged(b.seekBar, 61000, true)
        idle()
        assertEquals(61000, mp.currentPosition)
        assertEquals("01:01", b.tvCurrentTime.text.toString())

        tap(b.btnPrevious)
        assertEquals("没有上一首", ShadowToast.getTextOfLatestToast())
        tap(b.btnNext)
        assertEquals("没有下一首", ShadowToast.getTextOfLatestToast())

        // Playback runs for 3 s, and stopping must pause it. Seeking to 0 while stopped then
        // checks that resuming restores the position kept at stop, within 100 ms.
        idle(3000)
        val at = mp.currentPosition
        c.pause().stop()
        assertFalse(mp.isPlaying)
        assertEquals(R.drawable.ic_play, icon(a))
        mp.seekTo(0)
        idle()
        c.restart().resume()
        idle()
        assertTrue(mp.isPlaying)
        assertEquals(at.toFloat(), mp.currentPosition.toFloat(), 100f)
        assertEquals(R.drawable.ic_pause, icon(a))
    }

    @Test
    fun playerErrorShowsMessageAndPlayIcon() {
        // The error fires 5,000 ms into playback. At 1 s the pause icon still shows; after 5 s
        // more, the error toast and the play icon appear.
        info.scheduleErrorAtOffset(5000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        player()
        AudioPlayActivity.start(main, sleep)
        val a = Robolectric.buildActivity(AudioPlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(1000)
        assertEquals(R.drawable.ic_pause, icon(a))
        idle(5000)
        assertEquals("播放出错", ShadowToast.getTextOfLatestToast())
        assertEquals(R.drawable.ic_play, icon(a))
    }
}

/*
 * Plays one Audio item passed in by intent, showing its cover, its name, three random tags and
 * playback controls. initData reads the extra, binds the views and controls, and then prepares a
 * MediaPlayer asynchronously; playback starts only when the prepared callback fires. isPlayingFlag
 * follows the player state and drives both the icon and the once-a-second progress updates.
 * onPause and onResume save and restore the position, and onDestroy stops the updates and releases
 * the player.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import android.widget.Toast
import app.util.setThrottledClick
import com.app.audio.player.R
import com.bumptech.glide.Glide
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityAudioPlayBinding
import com.zenreria.zdzq.entity.Audio

class AudioPlayActivity : AdActivity<ActivityAudioPlayBinding>() {

    /**
     * Assigned in initData from the intent extra, so any access before initData runs throws.
     */
    private lateinit var audio: Audio
    /**
     * Null until initPlayer creates it and again after onDestroy releases it; every call goes
     * through ?. so calls made while it is null do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by resumePlayer, by pausePlayer, and by the completion and error listeners; the progress
     * tick writes to the UI only while it is true.
     */
    private var isPlayingFlag = false
    /**
     * Captured in onPause only if audio was playing; onResume treats 0 as nothing to restore and
     * resets it after use.
     */
    private var savedPosition: Int = 0
    /**
     * Bound to the main looper so the posted progress runnable may touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val soundTags = listOf("大海", "冥想", "安静", "放松", "睡眠", "助眠", "减压", "专注", "自然", "雨声", "海浪", "白噪音")

    companion object {
        fun start(context: Context, audio: Audio) {
            context.startActivity(
                Intent(context, AudioPlayActivity::class.java).apply {
                    // This key must match the one read by getSerializableExtra in initData.
                    putExtra("extra_audio", audio)
                }
            )
        }
    }

    /**
     * Integer division truncates the value: 125000 ms gives 125 s, which formats as "02:05".
     */
    private fun formatTime(totalMs: Int): String {
        val totalSeconds = totalMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun pausePlayer() {
        mediaPlayer?.pause()
        isPlayingFlag = false
        updatePlayIcon()
    }

    private fun resumePlayer() {
        mediaPlayer?.start()
        isPlayingFlag = true
        updatePlayIcon()
    }

    private fun bindAudioInfo() {
        binding.topBar.setTitle(audio.name)

        binding.topBar.addLeftBackImageButton().setThrottledClick {
            finish()
        }

        Glide.with(this)
            .load(audio.image)
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.error_image)
            .into(binding.ivCover)

        binding.tvName.text = audio.name
        bindTags()
    }

    private fun bindTags() {
        // Shuffling the twelve tags and then taking three yields three distinct tags; the
        // getOrElse defaults apply only if fewer than three remain.
        val shuffled = soundTags.shuffled().take(3)
        binding.tvTag1.text = shuffled.getOrElse(0) { "大海" }
        binding.tvTag2.text = shuffled.getOrElse(1) { "冥想" }
        binding.tvTag3.text = shuffled.getOrElse(2) { "安静" }
    }

    private fun bindControls() {
        binding.btnPlayPause.setThrottledClick {
            if (isPlayingFlag) {
                pausePlayer()
            } else {
                resumePlayer()
            }
        }

        binding.btnPrevious.setThrottledClick {
            Toast.makeText(this, "没有上一首", Toast.LENGTH_SHORT).show()
        }

        binding.btnNext.setThrottledClick {
            Toast.makeText(this, "没有下一首", Toast.LENGTH_SHORT).show()
        }

        // Only user drags seek the player; the tick sets progress programmatically with fromUser
        // false, so it never seeks.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                    binding.tvCurrentTime.text = formatTime(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initPlayer() {
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setDataSource(audio.res)
                setOnPreparedListener { mp ->
                    binding.seekBar.max = mp.duration
                    binding.tvDuration.text = formatTime(mp.duration)
                    resumePlayer()
                    startProgressUpdates()
                }

                setOnCompletionListener {
                    isPlayingFlag = false
                    updatePlayIcon()
                }

                setOnErrorListener { _, _, _ ->
                    Toast.makeText(this@AudioPlayActivity, "播放出错", Toast.LENGTH_SHORT).show()
                    isPlayingFlag = false
                    updatePlayIcon()
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    true
                }

                // Returns at once; duration, autoplay and progress updates all wait for the
                // prepared listener above.
                prepareAsync()
            }
        } catch (e: Exception) {
            Toast.makeText(this, "初始化播放器失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private fun startProgressUpdates() {
        // The runnable reposts itself every 1000 ms with no stop condition; only
        // removeCallbacksAndMessages(null) in onDestroy ends it, and while paused it keeps running
        // but skips the UI writes.
        handler.postDelayed(object : Runnable {
            override fun run() {
                mediaPlayer?.let { mp ->
                    if (isPlayingFlag) {
                        val position = mp.currentPosition
                        binding.seekBar.progress = position
                        binding.tvCurrentTime.text = formatTime(position)
                    }
                }
                handler.postDelayed(this, 1000)
            }
        }, 1000)
    }

    private fun updatePlayIcon() {
        binding.btnPlayPause.setImageResource(
            if (isPlayingFlag) R.drawable.ic_pause else R.drawable.ic_play
        )
    }

    override fun initData() {
        // The cast throws if the extra is missing or holds a different type.
        audio = intent.getSerializableExtra("extra_audio") as Audio

        bindAudioInfo()
        bindControls()
        // The player is prepared last, after the views its prepared listener writes to have been
        // bound.
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending callback ends the self-reposting progress runnable before the
        // player is released.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // A track the user paused is left alone, so it stays paused when the screen comes back.
        if (isPlayingFlag) {
            savedPosition = mediaPlayer?.currentPosition ?: 0
            pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores only a position saved by onPause; a screen that was not playing when it paused
        // is not resumed.
        if (savedPosition > 0) {
            mediaPlayer?.let {
                it.seekTo(savedPosition)
                resumePlayer()
            }
            savedPosition = 0
        }
    }
}

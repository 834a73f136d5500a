/*
 * Stores a per-key timestamp and, only for builds whose channel string resource equals xiaomi,
 * reports whether that stored time is less than two days old.
 */
package app.util

import android.content.Context
import android.util.Log
import com.ndkzcagr.rgafvyhxjm.brdnnpnjp.R

/** 记录时间；小米渠道下判断距记录时间是否不足两天。 */
object ChannelTimeGate {

    fun isWithinTwoDays(mContext: Context, spStr: String): Boolean {
        val xiaomi = mContext.getString(R.string.channel) == "xiaomi"
        if (!xiaomi) return false
        val sp = SpStore(mContext, spStr)
        sp.initRead(spStr, false)
        val now = System.currentTimeMillis()
        // Falling back to now makes a missing record give an elapsed time of exactly zero.
        val recorded = sp.getLong(spStr + "time", now)
        Log.i("8989", "getSP: $recorded")
        val elapsed = now - recorded
        // The limit is 2 × 86,400,000 = 172,800,000 ms; the zero check makes an unrecorded key
        // return false.
        return elapsed < 2 * 60 * 60 * 24L * 1000L && elapsed != 0L
    }

    fun recordTime(mContext: Context, spStr: String) {
        val sp = SpStore(mContext, spStr)
        sp.initWrite(spStr, true)
        val now = System.currentTimeMillis()
        sp.putLong(spStr + "time", now)
        Log.i("8989", "setSp: $now")
    }
}

/*
 * Checks ChannelTimeGate against real SharedPreferences under Robolectric for three cases: a name
 * never recorded, a fresh record, and a record planted three days back.
 */
package app.util

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChannelTimeGateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun trueOnlyWithinTwoDaysOfTheRecord() {
        assertFalse(ChannelTimeGate.isWithinTwoDays(context, "none"))

        ChannelTimeGate.recordTime(context, "fresh")
        Thread.sleep(5) // a record read in the same millisecond counts as none
        assertTrue(ChannelTimeGate.isWithinTwoDays(context, "fresh"))

        // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which is one day past the two-day window.
        val threeDays = 3 * 24 * 60 * 60 * 1000L
        context.getSharedPreferences("old", Context.MODE_PRIVATE).edit()
            .putLong("oldtime", System.currentTimeMillis() - threeDays).commit()
        assertFalse(ChannelTimeGate.isWithinTwoDays(context, "old"))
    }
}

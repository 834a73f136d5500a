/*
 * Holds the Robolectric steps shared by the screen tests: building activities, advancing the main
 * looper, following started intents, and reading or tapping text in a view tree or the latest
 * dialog. Started intents come from the application shadow, so next() and screen() follow starts
 * in the order they happened.
 */
package com.zenreria.zdzq

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Steps through the app's screens shared by the screen tests. */
@RunWith(RobolectricTestRunner::class)
abstract class UiSteps {
    protected val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the looper clock by ms and runs whatever falls due; with 0 it runs only tasks that
     * are already due.
     */
    protected fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Idles once after setup, so work posted during creation has run before a test inspects the
     * screen.
     */
    protected fun launcher(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    protected fun next(): Intent = shadowOf(app).nextStartedActivity

    /** Builds the screen that the last started intent opens, after checking that it names that screen. */
    protected fun <T : Activity> screen(cls: Class<T>, i: Intent = next()): ActivityController<T> {
        assertEquals(cls.name, i.component?.className)
        return Robolectric.buildActivity(cls, i).setup()
    }

    /**
     * Searches depth first and also counts QMUIQQFaceView as text. Hidden views are included, and
     * empty strings are dropped so rows compare without blanks.
     */
    protected fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is QMUIQQFaceView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotEmpty() }

    protected fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Throttled clicks (app.util.setThrottledClick) need 500 ms of real time since the last one. */
    protected fun click(v: View) { Thread.sleep(510); v.performClick(); idle() }

    /**
     * Finds the first TextView with exactly this text and climbs to its nearest clickable
     * ancestor. It fails at once if no such text exists.
     */
    protected fun tap(root: View, text: String) {
        var v = find(root, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick(); idle()
    }

    /**
     * Depth-first search that returns the first match in child order.
     */
    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}

/*
 * Adds a click listener that drops repeat clicks arriving within the interval.
 */
package app.util

import android.view.View

fun View.setThrottledClick(intervalMillis: Long = 500L, action: (View) -> Unit) {
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            action(v)
        }
    }
}

/**
 * One timestamp shared by every throttled view.
 */
private var lastClickTime = 0L

package com.zenreria.zdzq

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as its users do, with Robolectric as the Android host: launches the manifest's launcher
 * activity under App and prints what its screen shows. Not a test; the README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("${app.javaClass.simpleName} started ${type.simpleName}; the screen shows:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

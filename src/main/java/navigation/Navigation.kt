package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** Starts activity T with the given extras, e.g. launchActivity<T>("wallpaper_id" to id). */
inline fun <reified T : Activity> Context.launchActivity(vararg extras: Pair<String, Any?>) {
    startActivity(Intent(this, T::class.java).putExtras(bundleOf(*extras)))
}

/*
 * Reads and writes long values in one SharedPreferences file at a time; initRead and initWrite
 * switch the file, and putLong applies or commits according to the flag that initWrite last set.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 存储（文件名 name）。initRead 的 reload 为 true 时从磁盘重新载入（多进程可见），
 * initWrite 的 commit 为 true 时同步提交，否则异步 apply。
 */
class SpStore(private val context: Context, name: String) {

    private var prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    private var commit = false

    /**
     * Leaves the commit flag unchanged, so later putLong calls still follow the last initWrite, or
     * apply if there was none.
     */
    @Suppress("DEPRECATION")
    fun initRead(name: String, reload: Boolean) {
        prefs = context.getSharedPreferences(
            name, if (reload) Context.MODE_MULTI_PROCESS else Context.MODE_PRIVATE
        )
    }

    fun initWrite(name: String, commit: Boolean) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        this.commit = commit
    }

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun putLong(key: String, value: Long) {
        val editor = prefs.edit().putLong(key, value)
        // commit writes to disk before returning; apply returns at once and writes in the
        // background.
        if (commit) editor.commit() else editor.apply()
    }
}

package com.zenreria.zdzq

import android.app.Application
import org.litepal.LitePal
import java.io.File

class App : Application() {

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
    }

    /** Folder in the app's own storage where saved images go. */
    fun getSavePath(): String = File(getExternalFilesDir(null) ?: filesDir, "save").absolutePath
}

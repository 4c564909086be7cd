package app.core.logging

import android.util.Log

/** The app's log. */
class Logger private constructor() {

    fun log(message: String) {
        Log.d("app", message)
    }

    companion object {
        private val shared by lazy { Logger() }

        @JvmStatic
        fun getInstance(): Logger = shared
    }
}

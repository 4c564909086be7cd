package com.feature.photo.core.log

import android.util.Log

/** The photo module's log. */
class PhotoLogger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "photo"
        private val shared by lazy { PhotoLogger() }

        @JvmStatic
        fun getInstance(): PhotoLogger = shared
    }
}

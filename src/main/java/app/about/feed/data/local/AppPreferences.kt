package app.about.feed.data.local

import com.tencent.mmkv.MMKV

/** The welcome dialogs' own settings: when the user last confirmed the welcome terms. */
class AppPreferences private constructor() {

    fun setConfirmTime(time: Long) {
        MMKV.defaultMMKV().encode(CONFIRM_TIME, time)
    }

    /** Keeps when the welcome terms were agreed to (the name the welcome dialog uses for [setConfirmTime]). */
    fun putPrivateLong(time: Long) = setConfirmTime(time)

    fun getConfirmTime(): Long = MMKV.defaultMMKV().decodeLong(CONFIRM_TIME, 0L)

    companion object {
        private const val CONFIRM_TIME = "welcome_confirm_time"
        private val shared by lazy { AppPreferences() }

        @JvmStatic
        fun getInstance(): AppPreferences = shared

        @JvmStatic
        fun instance(): AppPreferences = shared
    }
}

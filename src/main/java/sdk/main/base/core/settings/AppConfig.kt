package sdk.main.base.core.settings

/** The app's SDK settings: the names its native libraries go by (none is renamed in this app). */
class AppConfig private constructor() {
    private val libNames = HashMap<String, String>()

    /** The file name the app ships [name] under; the name itself when it is not renamed. */
    fun resolveLibName(name: String): String = libNames[name] ?: name

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}

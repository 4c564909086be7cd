package app.base.common.core.config.flags

/** Region codes as the app compares them: a missing code is empty, others without surrounding blanks. */
object RegionCodes {
    @JvmStatic
    fun normalize(code: String?): String = code?.trim() ?: ""
}

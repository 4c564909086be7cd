/*
 * Supplies a tag-scoped logger, fetched from TaggedLogs with TAG on every access; the other
 * accessors return that same property.
 */
package app.camera.image

import oO000OoO.oo0OO0o0.oO000O0O.o0O0OoOo.oO000O0O.ooO0oOo.TaggedLogs

object LoggerHolder {
    val logger: TaggedLogs.Logger
        get() {
            return TaggedLogs.forTag(TAG)
        }

    /** [logger] in the call form some callers use. */
    fun logger() = logger

    fun get() = logger

    fun getInstance() = logger

    @JvmField
    val TAG: String = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 138)
}

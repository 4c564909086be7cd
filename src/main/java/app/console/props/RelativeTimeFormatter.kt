/*
 * Builds text from a millisecond timestamp: the label, a threshold part, then a marker set by
 * whether the timestamp lies within ttlSeconds of now.
 */
package app.console.props

class RelativeTimeFormatter(
    val ttlSeconds: Long,
    val label: String
) : io.reactivex.rxjava3.functions.Function<Long, String> {
    override fun apply(defaultTarget: Long): String {
        val timestamp = defaultTarget
        var isStaleVal = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(-19), 180)
        if (ttlSeconds > 0) {
            val now = System.currentTimeMillis()
            val diff = Math.abs(now - timestamp) / 1000
            // With ttlSeconds 60, a timestamp 30 seconds old or ahead gives diff 30, so the marker
            // is replaced.
            if (diff < ttlSeconds) {
                isStaleVal = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 56)
            }
        }
        // A value of -1 shows fixed text instead of the number.
        val secondsVal = if (ttlSeconds==-1L) oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 145)
        else ttlSeconds.toString()
        val builder = StringBuilder()
        builder.append(label)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0ooo0(byteArrayOf(), 208, builder, secondsVal)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0OO00O0(byteArrayOf(), 14, builder, isStaleVal)
    }

}

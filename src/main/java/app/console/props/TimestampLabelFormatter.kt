package app.console.props

internal class TimestampLabelFormatter(
    val ttlSeconds: Long,
    val label: String

) : io.reactivex.rxjava3.functions.Function<Long, String> {

    /**
     * Builds the text from [label], the threshold and a marker chosen by whether the given
     * timestamp lies within [ttlSeconds] of the current time.
     */
    override fun apply(t: Long)
        : String {
        val savedAt = t
        val staleMarker = if (ttlSeconds > 0
            && Math.abs(System.currentTimeMillis() - savedAt) / 1000L < ttlSeconds

        ) oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 87)
        else oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 31)
        val agePart = if (ttlSeconds == -1L) oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 51)
        else ttlSeconds.toString()
        val builder = StringBuilder()
        builder.append(label)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO0Oo0oO(byteArrayOf(), 196, builder, agePart)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0OO00O0(byteArrayOf(), 208, builder, staleMarker)
    }
}

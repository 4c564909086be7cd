package o0O0Oo0.o0OoOoo0

/** Kotlin's string functions (StringsKt) under the shortened names their callers use. */
object o000oo0O {
    /** String.equals(other, ignoreCase), null-safe. */
    @JvmStatic
    fun oO0Oo0Oo(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)
}

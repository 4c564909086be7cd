package o0O0Oo0.o0OoOoo0

/** Kotlin's string functions (StringsKt) under the shortened names their callers use. */
object o000oo0O {
    /** String.equals(other, ignoreCase), null-safe. */
    @JvmStatic
    fun oO0Oo0Oo(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** String.equals(other, ignoreCase) with Kotlin's default mask (bit 2: ignoreCase left at false). */
    @JvmStatic
    fun oooOoooo(a: String?, b: String?, ignoreCase: Boolean, mask: Int): Boolean =
        a.equals(b, if (mask and 2 != 0) false else ignoreCase)

    /** CharSequence.contains(other, ignoreCase) with Kotlin's default mask (bit 2: ignoreCase left at false). */
    @JvmStatic
    fun oOO00000(a: CharSequence, b: CharSequence, ignoreCase: Boolean, mask: Int): Boolean =
        a.contains(b, if (mask and 2 != 0) false else ignoreCase)
}

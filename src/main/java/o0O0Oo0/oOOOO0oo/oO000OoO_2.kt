package o0O0Oo0.oOOOO0oo

/** Kotlin's collection builders (kotlin.collections) under the shortened name their callers use. */
object oO000OoO_2 {
    /** listOf(vararg elements): a list of the elements. */
    @JvmStatic
    fun <T> o0O0oooO(vararg elements: T): List<T> = listOf(*elements)
}

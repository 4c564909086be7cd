package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO

/** A consumer of one value, under the name its callers use. */
fun interface oO0Oo0Oo<T> {
    fun accept(value: T?)
}

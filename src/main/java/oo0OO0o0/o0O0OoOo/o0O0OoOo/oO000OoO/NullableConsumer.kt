package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO

/** A consumer of one value, which may be null. */
fun interface NullableConsumer<T> {
    fun accept(value: T?)
}

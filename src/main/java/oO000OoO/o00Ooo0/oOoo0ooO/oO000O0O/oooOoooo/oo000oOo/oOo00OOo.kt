package oO000OoO.o00Ooo0.oOoo0ooO.oO000O0O.oooOoooo.oo000oOo

/** Kotlin's lazy under its shrunk name: the value is made on first use. */
object oOo00OOo {
    fun <T> o0o0OoOO(initializer: () -> T): Lazy<T> = lazy(initializer)
}

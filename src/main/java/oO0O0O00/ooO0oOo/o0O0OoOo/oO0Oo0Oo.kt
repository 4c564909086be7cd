package oO0O0O00.ooO0oOo.o0O0OoOo

/** Starts an asynchronous operation and hands it the completer that finishes its future; returns a label for it. */
interface oO0Oo0Oo<T> {
    fun o0O0OoOo(completer: oO000O0O<T>): Any
}

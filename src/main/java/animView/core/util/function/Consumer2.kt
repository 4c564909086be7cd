package animView.core.util.function

/** A consumer of one value, under the name the document scanner imports (one implementation: oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer). */
typealias Consumer2<T> = oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer<T>

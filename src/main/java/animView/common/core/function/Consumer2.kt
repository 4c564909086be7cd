package animView.common.core.function

typealias Consumer2<T> = oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer<T>

package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO

/** RxJava's Function (apply: one value to another) under the name its callers use. */
typealias oO000OoO_2<T, R> = io.reactivex.rxjava3.functions.Function<T, R>

package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O

/** RxJava's Observable under the name its callers use. */
typealias o00Ooo0_2<T> = io.reactivex.rxjava3.core.Observable<T>

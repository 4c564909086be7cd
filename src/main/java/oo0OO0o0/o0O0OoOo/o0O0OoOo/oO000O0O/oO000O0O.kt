package oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000O0O

/** RxJava's Completable under the name its callers use. */
typealias oO000O0O = io.reactivex.rxjava3.core.Completable

package O0O00O.ooO0o0o0.ooO0o0o0.o0O0oo00

/** RxJava's Disposable under the shortened name its callers use. */
typealias o0O0oo00 = io.reactivex.rxjava3.disposables.Disposable

package oo0OO0o0.o0O0OoOo.o0O0OoOo.ooOoOoO0

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's schedulers under the names their callers use: [oooOoooo_3] is the I/O scheduler. */
object o0O0OoOo {
    @JvmField
    val oooOoooo_3: Scheduler = Schedulers.io()
}

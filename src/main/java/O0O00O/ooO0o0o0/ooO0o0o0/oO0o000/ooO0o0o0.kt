package O0O00O.ooO0o0o0.ooO0o0o0.oO0o000

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's Schedulers under the shortened names its callers use: [ooO0o0o0] is the I/O scheduler. */
object ooO0o0o0 {
    @JvmStatic
    fun ooO0o0o0(): Scheduler = Schedulers.io()
}

package O0O00O.ooO0o0o0.ooO0o0o0.ooO0o0o0.oo0oooOO

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid's AndroidSchedulers under the shortened names its callers use: [oo000OOO] is the main-thread scheduler. */
object oo000OOO {
    @JvmStatic
    fun oo000OOO(): Scheduler = AndroidSchedulers.mainThread()
}

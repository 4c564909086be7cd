package oO00Ooo0.o0O0OoOo.o0O0OoOo.o0O0OoOo

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter

/** Retrofit's RxJava 3 call adapter under the name its callers use: calls run on [scheduler]. */
object ooO0oOo {
    fun o0O0OoOo(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}

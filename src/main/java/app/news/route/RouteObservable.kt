/*
 * Wraps an ARouter navigation as a cold Observable that emits a single Fragment. Each subscription
 * creates a RouteTask, gives it to the observer as its disposable, and runs it at once on the
 * subscribing thread.
 */
package app.news.route

import androidx.fragment.app.Fragment
import codec.strings.StringCodec
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class RouteObservable(val routePath: String) : Observable<Fragment>() {
    override fun subscribeActual(observer: Observer<in Fragment>) {
        val routeTask = RouteTask(observer)
        observer.onSubscribe(routeTask)
        routeTask.run()
    }

    // Resolves the route synchronously and emits the fragment it points to, if any.
    inner class RouteTask(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {

        override fun run() {
            // The navigation result is untyped, so any value that is not a Fragment, null
            // included, takes the error branch.
            val path = ARouter.getInstance().build(routePath).navigation()
            if (path is Fragment) {
                // An observer that disposed during onSubscribe receives no events.
                if (!isDisposed) {
                    observer.onNext(path)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    observer.onError(NullPointerException("${StringCodec.decode(byteArrayOf(), 39)}$routePath)"))
                }
            }
        }

        /**
         * Nothing to release, because run completes synchronously before subscribeActual returns.
         */
        override fun onDispose() {}
    }
}

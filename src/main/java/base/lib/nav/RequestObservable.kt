package base.lib.nav

import androidx.fragment.app.FragmentActivity
import app.ads.core.mediation.loader.AdLoader
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import result.model.RequestResult
import ui.overlay.host.ActivityOverlayHost

/** An ad request: the ad unit [unitId] asked for at the page's [scene]. */
class RequestParams(val unitId: String, val scene: String)

/**
 * Shows the ad of [params] over [activity] through the ad loader when subscribed and hands down each of the
 * request's events; the stream ends with the request (the ad closed, or no ad: failed).
 */
class RequestObservable(private val params: RequestParams, private val activity: FragmentActivity) : Observable<RequestResult>() {

    override fun subscribeActual(observer: Observer<in RequestResult>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        AdLoader.getInstance().createRequest(params.unitId, ActivityOverlayHost(activity), activity, callback = ValueConsumer { event ->
            if (disposable.isDisposed) return@ValueConsumer
            observer.onNext(event)
            if (event.type == ContentType.CLOSE || event.type == ContentType.FAILED) observer.onComplete()
        })
    }
}

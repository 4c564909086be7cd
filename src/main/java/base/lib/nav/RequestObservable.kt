package base.lib.nav

import app.ads.core.mediation.loader.AdLoader
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import result.model.RequestResult

/** An ad request: the ad unit [unitId] asked for at the page's [scene]. */
class RequestParams(val unitId: String, val scene: String)

/**
 * Requests the ad of [params] from the ad loader when subscribed and hands down each of the request's events;
 * the stream ends with the request (the ad closed, or no ad).
 */
class RequestObservable(private val params: RequestParams) : Observable<RequestResult>() {

    override fun subscribeActual(observer: Observer<in RequestResult>) {
        val disposable = Disposable.empty()
        observer.onSubscribe(disposable)
        AdLoader.getInstance().requestLoad(params.unitId, ValueConsumer { event ->
            if (disposable.isDisposed) return@ValueConsumer
            observer.onNext(event)
            if (event.type == ContentType.CLOSE || event.type == ContentType.FAILED) observer.onComplete()
        })
    }
}

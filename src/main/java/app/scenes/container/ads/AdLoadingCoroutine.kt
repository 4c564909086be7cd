/*
 * Waits one second, then posts a Runnable through the activity's lazyViewModel, cast to Checks,
 * that binds the ad views. The bind callback clears adLoaded and resumes the waiting continuation
 * with the activity's stored active value.
 */
package app.scenes.container.ads

import app.ads.loader.core.impl.check.Checks
import app.media.model2.ValueConsumer
import app.scenes.ScenesActivity
import kotlinx.coroutines.delay

class AdLoadingCoroutine(private val observer: AdLoadingObserver) {
    suspend fun run() {
        delay(1000)
        (observer.activity.lazyViewModel.value as Checks).post(Runnable {
            ScenesActivity.viewModelOf(observer.activity).bindViews(
                observer.activity,
                object : ValueConsumer {
                    override fun accept(`object`: Any?) {
                        val success = `object` as Boolean?
                        ScenesActivity.viewModelOf(observer.activity).adLoaded.setValue(false)
                        // Deliver a result that arrived while the ad was loading
                        if (observer.activity.canNavigate) {
                            observer.continuation.resumeWith(Result.success(observer.activity.active))
                        }
                    }
                })
        })
    }
}

package app.ui.loading.animation

import android.view.View
import com.ads.sdk.internal.util.log.AdLog
import androidx.lifecycle.Lifecycle

/**
 * Creates a [WobbleAnimatorObserver] for this view and registers it on [owner].
 * The animation runs while [owner] is resumed.
 */
fun View.attachAnimator(
    owner: Lifecycle
): AnimatorLifecycleObserver {

    val observer = WobbleAnimatorObserver(owner, this)

    observer.resumed.set(true)
    observer.animator.startDelay = 0L
    // drop an earlier registration of this observer before adding it again
    owner.removeObserver(observer)

    AdLog.addObserver(owner, observer)

    return observer
}

/*
 * Watches content-type updates for a view step: ordinal 3 hides the binding's loading view, while
 * ordinals 6 and 7 resume the waiting coroutine with true.
 */
package ad.delay.control

import android.view.View
import app.state.entry.ContentType
import app.ui.preview.binding.PreviewBinding
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NativeAdData2<T>(
    private val owner: ViewStep,
    private val continuation: Continuation<Boolean>
) : ValueConsumer {

    override fun accept(value: Any?) {
        // A null update or any other ordinal is ignored, and the coroutine stays suspended.
        val state = value as ContentType?
        if (state != null) {
            when (state.ordinal) {
                3 -> {
                    val loadingView = (owner.owner.getBinding() as PreviewBinding).loadingView
                    loadingView.visibility = View.GONE
                }
                6, 7 -> continuation.resume(true)
            }
        }
    }
}

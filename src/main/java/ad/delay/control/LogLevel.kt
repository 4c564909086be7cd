/*
 * Resumes the waiting coroutine with true when Full or Hero arrives and hides the host's preview
 * on Section; other values, including null, do nothing.
 */
package ad.delay.control

import android.view.View
import app.core.ui.binding.PreviewBinding
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LogLevel<T>(
    val listener: HostListener,
    val continuation: Continuation<Boolean>
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (value) {
            ContentType.Full,
            ContentType.Hero -> {
                continuation.resume(true)
            }
            ContentType.Section -> {
                (listener.host.binding() as PreviewBinding)
                    .previewView.visibility = View.GONE
            }
            else -> {}
        }
    }
}

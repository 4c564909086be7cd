/*
 * On any value, stops the animator and cancels the job held in the shared refs; a ref that is null
 * is skipped.
 */
package app.hotspot.ui

import app.media.model2.ValueConsumer
import app.ui.loading.animation.AnimatorLifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class JobCancelConsumer<T>(private val state: Ref.ObjectRef<AnimatorLifecycleObserver?>, private val job: Ref.ObjectRef<Job?>) : ValueConsumer<T> {
    override fun accept(t: T) {
        state.element?.cancelAnimator()
        job.element?.cancel()
    }
}

/*
 * When a value arrives, attaches a loading animator to the dialog view, tied to the activity
 * lifecycle, and launches loadHotspot in the view model's scope. It writes the animator and job
 * into shared refs, so a consumer holding the same refs, like JobCancelConsumer, can stop both.
 */
package app.hotspot.ui

import androidx.lifecycle.viewModelScope
import app.media.model2.ValueConsumer
import app.ui.loading.animation.AnimatorLifecycleObserver
import app.ui.loading.animation.attachAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineConsumer<T>(private val owner: ShowGuideTask, private val state: Ref.ObjectRef<AnimatorLifecycleObserver?>, private val job: Ref.ObjectRef<Job?>) : ValueConsumer<T> {
    override fun accept(t: T) {
        state.element = owner.dialog.view.attachAnimator(owner.dialog.activity.lifecycle)
        job.element = owner.dialog.viewModel.viewModelScope.launch {
            owner.loadHotspot()
        }
    }
}

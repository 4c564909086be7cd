/*
 * On each value, attaches a loading animator to the dialog view, bound to the activity lifecycle.
 * It stores the animator in the shared ref, replacing any earlier one, and then dispatches an
 * event.
 */
package app.hotspot.ui

import app.bootstrap2.EventDispatcher
import app.media.model2.ValueConsumer
import app.ui.loading.animation.AnimatorLifecycleObserver
import app.ui.loading.animation.attachAnimator
import kotlin.jvm.internal.Ref

class LifecycleConsumer<T>(private val holder: ShowGuideDialogTask, private val target: Ref.ObjectRef<AnimatorLifecycleObserver?>) : ValueConsumer<T> {
    override fun accept(t: T) {
        target.element = holder.dialog.view.attachAnimator(holder.dialog.activity.lifecycle)
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 61))
    }
}

/*
 * Cancels whatever PendingTask the shared reference holds when a result arrives, ignoring the
 * Boolean value; an empty reference cancels nothing.
 */
package app.hotspot.ui

import app.main.base.function.ResultConsumer
import app.main.common.task.core.PendingTask

import kotlin.jvm.internal.Ref

class AdLoader(val taskRef: Ref.ObjectRef<PendingTask?>) : ResultConsumer<Boolean> {

    override fun accept(t: Boolean?) {
        taskRef.element?.cancel()
    }
}

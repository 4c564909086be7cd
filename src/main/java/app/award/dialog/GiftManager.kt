/*
 * Sends gifts for a lifecycle owner. The constructor fetches the application from ComponentHolder
 * and builds a TaskRunner bound to the given owner. sendGift runs the GiftSender's send through
 * that runner and passes each emitted Int to the callback.
 */
package app.award.dialog

import android.app.Application
import app.base.common.core.framework.runtime.ComponentHolder
import app.base.common.core.framework.runtime.TaskRunner
import app.base.common.core.gift.GiftSender
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager

class GiftManager(var activity: LifecycleOwner) {
    val application: Application
    var component: TaskRunner

    init {
        application = ComponentHolder.baseAppComponent.application()
        // Built once, so assigning a new activity later leaves the runner bound to the first
        // owner.
        component = TaskRunner(activity)
    }

    fun sendGift(fragment: GiftSender, fragmentManager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        component.execute {
            fragment.send(fragmentManager, tag).subscribeBy(onNext = { callback(it) })
        }
    }

    companion object {
    }
}

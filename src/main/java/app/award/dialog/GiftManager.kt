package app.award.dialog

import android.app.Application
import app.base.common.core.framework.runtime.ComponentHolder
import app.base.common.core.framework.runtime.TaskRunner
import app.base.common.core.gift.GiftSender
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import oO0O0O00.oOOOO0oo.oO0Oo0Oo.oOO0oo0o

class GiftManager(var activity: LifecycleOwner) {
    val application: Application
    var component: TaskRunner

    init {
        application = ComponentHolder.baseAppComponent.application()
        component = TaskRunner(activity)
    }

    fun sendGift(fragment: GiftSender, fragmentManager: oOO0oo0o, tag: String, callback: (Int) -> Unit) {
        component.execute {
            fragment.send(fragmentManager, tag).subscribeBy(onNext = { callback(it) })
        }
    }

    companion object {
    }
}

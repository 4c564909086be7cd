/*
 * Recomputes the lock state from its sources and ignores the value it receives. It is false only
 * when lockUiShowing is exactly false and isStartLr is on; otherwise it is true, including when
 * lockUiShowing is null.
 */
package app.audit.lock

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.audit.bootstrap.AppInitializer
import app.safe.delegate.SafeConfig
import codec.strings.ByteStrings
import diagnostics.AppLog

internal class LockStateObserver(private val target: MediatorLiveData<Boolean>) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val lockUiShowing: Boolean? = AppInitializer.lockUiShowing.value
        val startLr = SafeConfig.instance.isStartLr
        val state = if (lockUiShowing == false && startLr) false else true
        // When LockStateHolder built target, this is the same LiveData, so duplicate writes are
        // skipped.
        if (LockStateHolder.state.value != state) {
            AppLog.d(ByteStrings.decode(byteArrayOf(), 251) + state)
            target.value = state
        }
    }
}

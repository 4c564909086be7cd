/*
 * Builds the lock-state LiveData. It is a MediatorLiveData that recomputes through one shared
 * LockStateObserver whenever AppInitializer.lockUiShowing or SafeConfig.startLrHolder changes, and
 * it gets a starting value before being returned.
 */
package app.audit.lock

import androidx.lifecycle.MediatorLiveData
import app.audit.bootstrap.AppInitializer
import app.safe.delegate.SafeConfig
import codec.strings.ByteStrings
import diagnostics.AppLog
import support.strings.ByteStrings2

/**
 * As a function object, it can be handed straight to lazy() as the initializer.
 */
internal object LockStateFactory : () -> MediatorLiveData<Boolean> {
    override fun invoke(): MediatorLiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        val observer = LockStateObserver(result)
        result.addSource(AppInitializer.lockUiShowing, observer)
        result.addSource(SafeConfig.startLrHolder, observer)

        // True if init has finished or isStartLr is off. For example, isInited=false with
        // isStartLr=true gives false.
        val isInitialized: Boolean = AppInitializer.isInited || !SafeConfig.instance.isStartLr
        AppLog.d(
            ByteStrings.decode(
                byteArrayOf(),
                223
            ) + isInitialized + ByteStrings.decode(
                byteArrayOf(),
                36
            ) + AppInitializer.isInited + ByteStrings2.decode(
                byteArrayOf(),
                219
            ) + !SafeConfig.instance.isStartLr + "]"
        )
        result.value = isInitialized
        return result
    }
}

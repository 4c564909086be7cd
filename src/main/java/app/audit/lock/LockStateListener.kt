/*
 * Reacts to lock-state changes. Each value is mapped through EncodedChecks.matches. When it does
 * not match, the home provider's lock receiver watcher is started on the main thread. The result
 * is then pushed into AuditRuntime.holder, which rebinds the current activity only when the result
 * differs from the last one.
 */
package app.audit.lock

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.audit.AuditRuntime
import app.util.Router
import app.home.service.HomeStyleProvider
import codec.checks.EncodedChecks
import codec.strings.ByteStrings
import diagnostics.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.ByteStrings2

/** 锁屏状态监听器 */
internal object LockStateListener : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val lockFlag: Boolean? = value as Boolean?
        val matched: Boolean = EncodedChecks.matches(byteArrayOf(-127, -11), 232, lockFlag)
        if (!matched) {
            AppLog.d(
                ByteStrings.decode(
                    byteArrayOf(),
                    238
                )
            )
            // Runs on Main, so the service lookup and the watcher start happen on the UI thread.
            // onChanged does not wait for them.
            GlobalScope.launch(
                Dispatchers.Main
            ) {
                val provider = Router.getService(
                    ByteStrings2.decode(byteArrayOf(), 183)
                ) as HomeStyleProvider?
                if (provider != null) {
                    provider.lockReceiverWatcher.start()
                }
            }
        }
        val ACTIVITY: Activity? =
            AuditRuntime.PrefsFactory.get().activityRef?.get()
        // Without a live activity the holder is left alone, so last and liveData keep their
        // earlier values.
        if (null != ACTIVITY) {
            val LIVEDATA = AuditRuntime.holder.liveData
            // On the first run the LiveData is created and bound, and last is recorded before the
            // value is published.
            if (null == LIVEDATA) {
                AuditRuntime.holder.liveData = MutableLiveData()
                AuditRuntime.holder.bind(ACTIVITY, matched)
                AuditRuntime.holder.last = matched
                AuditRuntime.holder.liveData?.value = matched
            } else {
                // Same result as before means the value is only republished. A changed result also
                // rebinds the activity.
                if (AuditRuntime.holder.last == matched) {
                    AuditRuntime.holder.last = matched
                    LIVEDATA.value = matched
                } else {
                    AuditRuntime.holder.last = matched
                    LIVEDATA.value = matched
                    AuditRuntime.holder.bind(ACTIVITY, matched)
                }
            }
        }
    }
}

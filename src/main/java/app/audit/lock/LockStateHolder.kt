/*
 * Exposes the lock state as read-only LiveData, built by LockStateFactory on first access to
 * state.
 */
package app.audit.lock

import androidx.lifecycle.LiveData
import codec.strings.ByteStrings

/** 锁屏状态，延迟创建 */
object LockStateHolder {

    private val lazyState = lazy(LockStateFactory)

    init {
        ByteStrings.decode(byteArrayOf(), 13)
    }

    val state: LiveData<Boolean>
        get() = lazyState.value
}

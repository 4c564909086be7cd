/*
 * Error consumer for client requests: it logs the throwable's message, then either triggers
 * ApiClient.refreshLogin or reports code -105 with a null token to the callback.
 */
package app.lottery.base

import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

class AppListUtils<T> internal constructor(
    private val manager: ApiClient,
    private val clearOnError: Boolean,
    private val callback: ApiClient.ResultCallback?
) : NullableConsumer<T> {

    override fun accept(throwable: T?) {
        ApiClient.logger.error(o0O0OoOo.oOO0oo0O(byteArrayOf(), 96) + (throwable as Throwable).message)
        // The flag set at construction decides between a login retry and an immediate failure
        // result.
        if (clearOnError) {
            ApiClient.refreshLogin(this.manager)
        } else {
            callback?.onResult(-105, null)
        }
    }

}

/*
 * Callback that ignores the CountRecord it receives and only writes a fixed line to ApiClient's
 * logger.
 */
package app.lottery.base

import app.ui.state.CountRecord
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

object ManagerLogCallback: Function1<CountRecord, Unit> {
    override fun invoke(p1: CountRecord) {
        ApiClient.logger.log(o0O0OoOo.oOO0oo0O(byteArrayOf(), 12))
        return
    }

}

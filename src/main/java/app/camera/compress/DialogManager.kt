/*
 * Singleton holding the current guide variant plus some shared mutable counters, and sending one
 * event when a dialog is shown. showDialog logs a line ending in the variant's label, then
 * dispatches a single event through EventDispatcher. That event carries the caller's position and
 * one key-value pair chosen by the variant. Callers must set type before calling showDialog,
 * because the branch reads it at call time.
 */
package app.camera.compress

import app.bootstrap2.EventDispatcher
import app.ui.state.ResultState
import app.camera.image.LoggerHolder
import app.bgchange.model.PhotoItem
import app.stats.sdk.core.util.params.AdLog
import oO0O0O00.o0oo0o0O.MainThreadLiveData

object DialogManager {
    /**
     * Read on every showDialog call: its ordinal picks the branch, and its label is appended to
     * the log line.
     */
    var type: GuideType = GuideType.DEFAULT

    var lastId = -1

    var counter = 0

    val listeners = MainThreadLiveData<ResultState<PhotoItem>>()

    /**
     * fromPosition is passed unchanged as the first argument of whichever event is dispatched.
     */
    fun showDialog(fromPosition: String) {

        LoggerHolder.logger.log(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 164) + type.label
        )

        // Branches on ordinal rather than on the constant, so reordering GuideType's constants
        // changes which pair is sent. An ordinal above 3 logs but dispatches nothing.
        when (type.ordinal) {
            0 -> {
                EventDispatcher.dragon3(
                    fromPosition,
                    AdLog.paramsOf(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 200) to
                            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228)
                    )
                )
            }

            1 -> {
                EventDispatcher.dragon3(
                    fromPosition,
                    AdLog.paramsOf(
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 31) to
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 172)
                    )
                )
            }

            2 -> {
                EventDispatcher.dragon3(
                    fromPosition,
                    AdLog.paramsOf(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 225) to
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 137)
                    )
                )
            }

            3 -> {
                EventDispatcher.dragon3(
                    fromPosition,
                    AdLog.paramsOf(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 54) to
                            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 57)
                    )
                )
            }
        }
    }
}

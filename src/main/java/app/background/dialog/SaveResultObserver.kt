package app.background.dialog

import app.modules.changebg.common.helper.BgEventTracker
import app.stats.core.event.EventReporter
import app.background.edit.BackgroundEditActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import o0oo0o0O.o0O0OoOo.o0OOoo
import oO0O0O00.o0oo0o0O.oo0O0oOo

class SaveResultObserver<T>(private val activity: BackgroundEditActivity) : oo0O0oOo<T> {
    override fun onChanged(value: T) {
        val result = value as String
        EventReporter.report(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 28))
        BgEventTracker.getInstance()
            .onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 43))

        activity.loadingDialog.show(
            activity.supportFragmentManager,
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 1)
        )

        val viewModel = activity.getBgViewModel()
        GlobalScope.launch(o0OOoo.oooOoooo) {
            viewModel.applyCropResult(activity, result)
        }
    }
}

/*
 * Click handler that logs the host's package name, then, if that name equals a fixed value,
 * reports an event and shows a ShareDialog; otherwise it only shows a toast.
 */
package app.background.dialog

import android.view.View
import app.animation.ToastHelper
import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import app.changebg.gallery.ui.ShareDialog
import app.camera.image.LoggerHolder

// 包名匹配时上报事件并显示 ShareDialog，否则只弹出提示
class ConditionalClickListener(val host: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(it: View) {
        LoggerHolder.logger.log( appStringB("1e45021e43c438")+ host.packageName)
        // Only an exact string match takes the dialog branch.
        if (host.packageName ==  appStringB("709be04576f7bec9")) {
            EventDispatcher.onEvent( appStringB("8e9b21d2"))
            ShareDialog().show(
                host.supportFragmentManager,
                appStringB("23b0e44570c2bfe0")
            )

        } else {
            ToastHelper.showToast(appStringB("ae335591"))
        }
    }
}

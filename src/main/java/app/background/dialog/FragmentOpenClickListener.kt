/*
 * Click handler that reports two events in a fixed order, then shows a dialog through
 * PermissionDialogs with a fixed placement id.
 */
package app.background.dialog

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap2.EventDispatcher
import app.ads.dialog.PermissionDialogs

/**
 * 功能：打开弹窗的点击监听器
 * 逻辑：点击后上报两个事件，再显示弹窗并传入回调。
 */
class FragmentOpenClickListener(val host: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        EventDispatcher.onEvent(appStringB("0f80383aef96"))
        EventDispatcher.onEvent(appStringB("6003"))
        // The callback builds a ScopeLaunchAction from this listener and runs it each time
        // PermissionDialogs invokes the callback.
        PermissionDialogs.showDialog(
            placementId = appStringB("28079f31ebc33be9"),
            fm = host.supportFragmentManager,
            callback = { ScopeLaunchAction(this).invoke() }
        )

    }
}

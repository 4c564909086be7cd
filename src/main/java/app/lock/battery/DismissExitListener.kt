package app.lock.battery

import android.content.DialogInterface
import app.ads.log.AdLog
import app.forceshow.core.ComponentHolder
import app.common.core.ui.screen.ScreenActivity

// 对话框按钮：记录时间、上报事件并结束页面
// Dialog button listener: records the time, reports the event and finishes the page
class DismissExitListener(
    @JvmField val fragment: BatteryChargeScreenFragment  // 外部Fragment引用
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // 记录当前时间 Record the current time
        ComponentHolder.instance.setTertiaryValue(
            System.currentTimeMillis()
        )

        // 上报事件 Report the event
        AdLog.track(
            fragment,
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 255)
        )

        // 结束当前页面 finish the page
        (fragment.activity as? ScreenActivity)?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}

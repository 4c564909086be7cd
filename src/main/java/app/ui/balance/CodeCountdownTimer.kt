/*
 * Drives a CodeView countdown: each tick logs the time left and shows the owner's
 * remainingSeconds, and finishing swaps the countdown for the send button and re-enables the
 * owner.
 */
package app.ui.balance

import android.os.CountDownTimer
import android.view.View
import app.common.util.text.codec.TextDecoder
import lib.util.res.strings.StringDecoder
import views.code.CodeView

class CodeCountdownTimer(
    val owner: CodeView, // 注入 CodeView 实例
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        owner.logger.log(TextDecoder.decode(byteArrayOf(), 0xcf) + millisUntilFinished)

        // The number shown is the value before the decrement, so remainingSeconds must already
        // hold the starting count when the timer starts.
        owner.countdownView.text = owner.remainingSeconds.toString()
        owner.remainingSeconds--
    }

    override fun onFinish() {
        owner.logger.log(StringDecoder.decode(byteArrayOf(), 0x5))
        // 结束时隐藏倒计时，显示“发送”按钮
        owner.countdownView.visibility = View.GONE
        owner.sendButton.visibility = View.VISIBLE
        cancel() // 停止计时器
        owner.isEnabled = true // 启用控件
    }
}

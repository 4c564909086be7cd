/*
 * A close button that shows a countdown number and then swaps it for a close icon. The init block
 * inflates the layout, reads the count_down_time attribute and starts the countdown at once, so
 * the countdown runs from construction. While it runs the view is disabled. When it finishes, the
 * number is hidden, the icon is shown and the view is enabled again.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.R
import com.text.codec.runtime.decoder.ByteStringDecoder
import com.text.codec.runtime.decoder.StringDecoder
import app.log.Logger

class CountDownCloseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val closeTimeTv: AppCompatTextView
    private val closeIv: AppCompatImageView

    var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left to show. It is set from the attribute and decremented on each tick, so a later
     * startCountDown call starts from whatever value remains.
     */
    private var countDownTime: Int = 3

    init {
        val view =
            inflate(context, R.layout.libcommmon_view_count_down_close, this)
        closeTimeTv = view.findViewById(R.id.withdrawViewCloseTimeTv)
        closeIv = view.findViewById(R.id.withdrawViewCloseIv)

        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView)
        // The countdown defaults to 3 seconds when the attribute is absent.
        countDownTime = array.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        array.recycle()

        startCountDown()
    }

    /**
     * Re-created on each access through the getter.
     */
    private val log: Logger.Printer
        get() = Logger.tag(StringDecoder.decode(byteArrayOf(), 218))

    /**
     * Clearing the reference after cancel lets callers treat null as "no timer running".
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown() {
        isEnabled = false
        // Total length is countDownTime seconds with one tick per second. For example, 3 gives a
        // 3000 ms timer with a 1000 ms interval.
        countDownTimer = object : CountDownTimer(1000L * countDownTime, 1000L) {
            override fun onFinish() {
                log.debug(StringDecoder.decode(byteArrayOf(), 66))
                closeTimeTv.visibility = GONE
                closeIv.visibility = VISIBLE
                cancel()
                isEnabled = true
            }

            // The text shows the counter before it is decremented, so with 3 the first tick shows
            // "3".
            override fun onTick(millisUntilFinished: Long) {
                log.debug(ByteStringDecoder.decode(byteArrayOf(), 186) + millisUntilFinished)
                closeTimeTv.text = countDownTime.toString()
                countDownTime--
            }
        }.also(CountDownTimer::start)
    }
}

package app.feedback.ui

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * The user's cash balance (in 元), one for the app. Rewards add to it through [adjustValue], views
 * observe [valueHolder]. [state] is a snapshot taken by [initState]: the balance and the cap it may
 * reach; money dialogs show only while the balance is under the cap.
 */
class SliderController private constructor() {

    /** The balance, observed by the views that show it. */
    val valueHolder = MutableLiveData(0f)

    /** The current balance. */
    val value: Float
        get() = valueHolder.value ?: 0f

    /** The cap the balance may reach (none unless set). */
    var limit: Float = Float.MAX_VALUE

    /** The multiple that watching a reward video gives an award. */
    var pageCount: Int = 2

    /** The balance and the cap, as taken by the last [initState]. */
    var state: State = State(limit, value)
        private set

    /** Takes a fresh [state] snapshot. */
    fun initState(): SliderController {
        state = State(limit, value)
        return this
    }

    /** Adds [delta] (negative to spend) to the balance. */
    fun adjustValue(delta: Float) {
        val next = value + delta
        if (Looper.myLooper() == Looper.getMainLooper()) valueHolder.value = next else valueHolder.postValue(next)
        state = State(limit, next)
    }

    /** A money amount as shown to the user: at most two decimals, no trailing zeros. */
    fun formatValue(amount: Float): String {
        val format = DecimalFormat("0.##")
        format.roundingMode = RoundingMode.DOWN
        return format.format(amount.toDouble())
    }

    fun format(amount: Float): String = formatValue(amount)

    /** [height] is the cap, [currentValue] the balance. */
    class State(val height: Float, val currentValue: Float)

    companion object {
        private val shared by lazy { SliderController() }

        @JvmStatic
        fun getInstance(): SliderController = shared

        @JvmStatic
        fun create(): SliderController = shared

        fun initState(): SliderController = shared.initState()
    }
}

package com.app.client.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.app.client.common.data.coin.CoinManager
import com.eandroiddt.app.R
import java.util.Locale

/**
 * A lottery prize dialog: shows [amount()] and two buttons. The main button ends it with [RESULT_CONFIRM]
 * (a prize that [collects] is added to the user's coins first), the close button with [RESULT_CLOSE];
 * the result goes to [onResult] (set by [DialogHelper]).
 */
abstract class PrizeDialog : ResultDialog() {

    companion object {
        const val ARG_AMOUNT = "amount"
        const val ARG_AD_TYPE = "adType"
    }

    fun amount(): Float = arguments?.getFloat(ARG_AMOUNT) ?: 0f

    /** Whether the main button hands the amount out. */
    open val collects: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.libcommon_dialog_prize, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_prize_amount).text = String.format(Locale.US, "%.0f", amount())
        view.findViewById<View>(R.id.btn_prize_confirm).setOnClickListener {
            if (collects) CoinManager.getInstance().addCoins(amount())
            finish(RESULT_CONFIRM)
        }
        view.findViewById<View>(R.id.btn_prize_close).setOnClickListener { finish(RESULT_CLOSE) }
    }
}

/** A dialog whose buttons end it through [finish]: it is dismissed and the result handed to [onResult] (once). */
abstract class ResultDialog : DialogFragment() {
    companion object {
        const val RESULT_CONFIRM = -1
        const val RESULT_CLOSE = 0
    }

    var onResult: ((Int) -> Unit)? = null

    protected fun finish(result: Int) {
        dismissAllowingStateLoss()
        val callback = onResult
        onResult = null
        callback?.invoke(result)
    }
}

/** The small prize (the dial's most frequent one): collecting hands the amount out. */
class SmallPrizeDialog : PrizeDialog() {
    companion object {
        fun newInstance(amount: Float) = SmallPrizeDialog().apply { arguments = bundleOf(ARG_AMOUNT to amount) }
    }
}

/** The large prize: collecting hands the amount out. */
class LargePrizeDialog : PrizeDialog() {
    companion object {
        fun newInstance(amount: Float) = LargePrizeDialog().apply { arguments = bundleOf(ARG_AMOUNT to amount) }
    }
}

/** The medium prize's offer (of ad kind [adType]): it hands nothing out itself; confirming leads to the result dialog. */
class MediumPrizeDialog : PrizeDialog() {
    override val collects: Boolean = false

    fun adType(): Int = arguments?.getInt(ARG_AD_TYPE) ?: 0

    companion object {
        fun newInstance(adType: Int) = MediumPrizeDialog().apply { arguments = bundleOf(ARG_AD_TYPE to adType) }
    }
}

/** The prize's result: collecting hands the amount out. */
class PrizeResultDialog : PrizeDialog() {
    companion object {
        fun newInstance(amount: Float) = PrizeResultDialog().apply { arguments = bundleOf(ARG_AMOUNT to amount) }
    }
}

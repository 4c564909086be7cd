package app.award.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.databinding.LotteryRedPacketSuccessBinding
import java.util.Locale

/**
 * The red packet opened (after the red-packet dialog's ad): shows the amount it holds. Its close icon
 * ([DialogCloseListener]) and continue button ([CancelClickListener]) hand back -2 and close it.
 */
class LotteryRedPacketSuccessFragment : BaseBindingDialog<LotteryRedPacketSuccessBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LotteryRedPacketSuccessBinding =
        LotteryRedPacketSuccessBinding.inflate(inflater, container, false)

    fun amount(): Float = arguments?.getFloat(ARG_AMOUNT) ?: 0f

    fun setResultCode(code: Int) = setResult(code)

    fun dismissWithResult(code: Int) = setResult(code)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.amountText.text = String.format(Locale.US, "%.2f", amount())
        binding.closeView.setOnClickListener(DialogCloseListener(this))
        binding.continueView.setOnClickListener(CancelClickListener(this))
    }

    companion object {
        const val ARG_AMOUNT = "amount"

        fun newInstance(amount: Float): LotteryRedPacketSuccessFragment =
            LotteryRedPacketSuccessFragment().apply { arguments = Bundle().apply { putFloat(ARG_AMOUNT, amount) } }
    }
}

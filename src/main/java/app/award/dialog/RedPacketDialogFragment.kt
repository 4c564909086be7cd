/*
 * Shows the red-packet dialog, which formats a count from the arguments into a message with one
 * enlarged character and runs a one-second timer while the view exists. The timer lives in a
 * composite that onActivityCreated builds and onDestroyView clears, so those two calls must stay
 * paired.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.event.tracking.FeatureSwitch as FeatureFlags
import app.core.kvstore.Messenger
import app.text.StringDecoder
import app.text.append.StringAppender
import app.ui.dialog.holder.binding.FragmentLotteryRedPacketBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 红包彩金弹框-弹窗样式
 */
class RedPacketDialogFragment : BaseBindingDialog<FragmentLotteryRedPacketBinding>() {

    companion object {
        /**
         * Packs money into the argument bundle before the fragment is attached.
         */
        fun newInstance(money: Int): RedPacketDialogFragment {
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 38), money)
            val fragment = RedPacketDialogFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Holds the tick timer; it is null between onDestroyView and the next onActivityCreated.
     */
    private var disposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLotteryRedPacketBinding {
        return FragmentLotteryRedPacketBinding.inflate(inflater, container, false)
    }

    var count: Int = 5

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Messenger.showNotice()
        // Falls back to 5 both when arguments are null and when the key is absent.
        count = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 231), 5) ?: 5
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable?.apply {
            // Ticks once a second, four times in all
            add(
                Observable.interval(0, 1, TimeUnit.SECONDS).take(4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = LastTickRevealer(this@RedPacketDialogFragment, 4))
            )
        }

        binding.closeButton.setOnClickListener(ChildDialogClickListener(this))
        binding.confirmButton.setOnClickListener(DismissClickListener(this))
        // The count is appended to decoded text; with the feature flag off, more text is appended
        // after it.
        var messageString = StringDecoder.decode(byteArrayOf(), 186) + count + ""
        if (!FeatureFlags.isEnabled()) {
            val builder = StringBuilder()
            messageString = StringAppender.append(byteArrayOf(), 252, builder, messageString)
        }
        val spannableString = SpannableString(messageString)
        val numStart = spannableString.indexOf(StringDecoder.decode(byteArrayOf(), 136))
        // The span covers the one character right after the marker, so a marker at index 3 gives
        // [4, 5). If the marker is missing, indexOf gives -1 and the first character is enlarged
        // to 54 dp.
        val numEnd = numStart + 2
        spannableString.setSpan(AbsoluteSizeSpan(54, true), numStart + 1, numEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.messageText.setText(spannableString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops ticks from reaching a destroyed view, and nulling lets the next
        // onActivityCreated build a new composite.
        disposable?.clear()
        disposable = null
    }

    override fun onDestroyBinding() {

    }

}

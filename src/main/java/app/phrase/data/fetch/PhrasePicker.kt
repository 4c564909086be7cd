package app.phrase.data.fetch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bootstrap2.WeightedList
import app.award.dialog.GiftManager
import app.award.lib.common.dialog.NativeAdData2
import app.award.dialog.PhraseWrongTipsDialog
import app.phrase.data.ui.dialog.PickMode
import slider.BaseSlider
import slider.ValueListener
import app.text.strings.lookup.decoder.StringDecoder
import java.lang.ref.WeakReference
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class PhrasePicker : BaseSlider() {

    interface SelectionListener : ValueListener {
        fun onSelected(value: Float)
    }

    var fragment: SelectionListener? = null
    var dialogHolder: GiftManager? = null
    var mode: PickMode = PickMode.DEFAULT

    // Picks one of the ranges according to its weight.
    fun createWeights(): WeightedList.Item<IntRange> {
        val weights = WeightedList<IntRange>().apply {
            add(WeightedList.Item(IntRange(20, 50)), 80)
            add(WeightedList.Item(IntRange(30, 70)), 20)
            add(WeightedList.Item(IntRange(150, 200)), 25)
        }
        return weights.pick()
    }

    fun show(value: Float, ctx: FragmentActivity) {
        val activity = WeakReference(ctx).get()
        if (activity != null) {
            if (dialogHolder == null) {
                dialogHolder = GiftManager(activity)
            }
            when (mode) {
                PickMode.GIFT -> dialogHolder?.run {
                    sendGift(NativeAdData2.create(value), activity.supportFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(),208)) { id ->
                        fragment?.onSelected(value)
                    }
                }


                PickMode.INFO -> dialogHolder?.run {
                    val bundle = Bundle()
                    val dialog = PhraseWrongTipsDialog()
                    dialog.arguments = bundle
                    sendGift(dialog, activity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(),168)
                    ) { id ->

                        fragment?.onSelected(value)
                    }
                }

                else -> Unit
            }
        }
    }

}

package app.mirorio.home

import app.award.dialog.LotteryRedPacketSuccessFragment
import app.scratch.databinding.impl.ScratchLayoutBindingBase
import kotlin.jvm.internal.Lambda
import support.strings.resids.decoding.StringDecoder

class ConfirmDialogHandler(val owner: MirorioHomeFragment, val dialogSize: Float) :
    Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(result: Any?): Any {
        if ((result as Number).toInt() == -1) {
            MirorioHomeFragment.zero
            val awardManager = owner.getScratchModel()
            val infoProvider = LotteryRedPacketSuccessFragment.newInstance(dialogSize)
            awardManager.sendGift(infoProvider, owner.parentFragmentManager, StringDecoder.ByteStrings2(byteArrayOf(),138),
                LogLevel(this))
        } else {
            if (owner.toggleChecked) {
                (owner.dataLazy as ScratchLayoutBindingBase).scratchBinding.toggleButton.performClick()
            }
            owner.playScratchAudio()
        }
        return Unit
    }
}

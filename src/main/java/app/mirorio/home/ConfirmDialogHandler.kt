/*
 * Handles an integer dialog result. -1 sends a success gift fragment sized by dialogSize through
 * the owner's fragmentData. Any other value re-clicks the scratch button when the toggle is
 * checked.
 */
package app.mirorio.home

import app.award.dialog.LotteryRedPacketSuccessFragment
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import support.strings.resids.decoding.StringDecoder

class ConfirmDialogHandler(val owner: MirorioHomeFragment, val dialogSize: Float) :
    (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) {
            val awardManager = owner.fragmentData
            val infoProvider = LotteryRedPacketSuccessFragment.newInstance(dialogSize)
            awardManager.sendGift(infoProvider, owner.parentFragmentManager, StringDecoder.ByteStrings2(byteArrayOf(),138),
                AnimationStartAction(this))
        } else {
            if (owner.toggleChecked) {
                (owner.getBinding() as GameScratchFragmentMirorioBinding).content.scratchButton.performClick()
            }
            // The audio plays on every non -1 result, whether or not the button was clicked.
            owner.playScratchAudio()
        }
    }
}

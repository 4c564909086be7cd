package app.game.feature.common.reward

import androidx.fragment.app.FragmentActivity
import app.phrase.data.fetch.PhrasePicker
import app.phrase.data.ui.dialog.PickMode

/**
 * Gives a reward on a page ([scene]): the phrase page asks for one when its chances are spent, with the ad layer's
 * rate. The reward is the gift dialog that the phrase game's picker sends (PhrasePicker in its GIFT mode); the value chosen
 * goes to [listener].
 */
class RewardHelper(listener: PhrasePicker.SelectionListener) {
    var scene: RewardScene? = null

    private val picker = PhrasePicker().apply { mode = PickMode.GIFT; fragment = listener }

    /** Shows the reward of [rate] over [activity]. */
    fun show(rate: Float, activity: FragmentActivity) {
        picker.show(rate, activity)
    }
}

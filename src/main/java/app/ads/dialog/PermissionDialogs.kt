package app.ads.dialog

import androidx.fragment.app.FragmentManager
import app.bootstrap2.AppPrefs
import app.media.model2.ValueConsumer
import app.state.entry.ContentType
import app.text.codec.decode.core.TextDecoder

object PermissionDialogs {

    /**
     * Entry point: checks premium status, then shows the dialog or immediately grants.
     *
     * @param placementId  the ad placement key
     * @param fm           FragmentManager of the host activity
     * @param showText     forwarded to the dialog arguments
     * @param callback     receives the outcome
     */
    fun showDialog(
    placementId: String,
    fm: FragmentManager,
    showText: Boolean = true,
    callback: ValueConsumer<ContentType>
) {
    if (AppPrefs.isPremium()) {
        /// Premium users skip the ad entirely
        callback.accept(ContentType.GRANTED)
        return
    }

    val args = AdDialogFragment.AdDialogArgs(placementId, showText, false, showText)
    val dialog = AdDialogFragment.create(args, AdDialogFragment.ResultConsumer(callback))
    dialog.show(fm, TextDecoder.decode(byteArrayOf(), 249) + args.placementId)
}

}

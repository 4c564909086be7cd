package app.cleanup.guide

import android.view.View

/**
 * The album guide's third button. Nothing in the tree tells what it did (AdLoader is a name the tree gives to unrelated
 * classes), so it does what is left to a guide besides its next and back buttons: it closes the guide.
 */
class AdLoader(private val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}

package app.cleanup.guide

import android.view.View

/**
 * The album guide's third button. Nothing in the tree tells what it did (AdLoader is a name the tree gives to unrelated
 * classes; no file shows the guide; its other binding forms and layout are not in the tree): closing it is a guess.
 */
class AdLoader(private val dialog: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}

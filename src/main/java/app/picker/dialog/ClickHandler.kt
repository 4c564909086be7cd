package app.picker.dialog

import android.view.View

class ClickHandler(val owner: PlaqueAdFragment) : (View) -> Unit {

    override fun invoke(args: View) {
        PlaqueAdFragment.logPrefix

        owner.closeAd()
    }

}

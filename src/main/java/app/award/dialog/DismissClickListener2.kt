/*
 * Click listener that ends a GiftBigDialog with result -2, even after its state was saved.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(
    private val dialog: GiftBigDialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}

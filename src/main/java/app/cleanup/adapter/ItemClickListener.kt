/*
 * Forwards a row click to the adapter's check listener with the row's fixed position; a null
 * listener ignores it.
 */
package app.cleanup.adapter

import android.view.View

class ItemClickListener(
    val owner: AppManagerAdapter, val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.checkListener?.onItemChecked(position)
    }

}

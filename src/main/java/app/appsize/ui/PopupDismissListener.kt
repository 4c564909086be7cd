/*
 * When the popup closes, this resets the host's tab item to the app_manager_pop_up drawable. It
 * uses index 0 or 1 depending on which decoded string equals action. Any other action leaves the
 * tab unchanged.
 */
package app.appsize.ui

import android.widget.PopupWindow
import app.appmanager.AppManagerActivity
import app.cleanup.holders.DrawableRes
import app.core.text.codec.lookup.StringLookup
import shared.text.ResIds

class PopupDismissListener(val host: AppManagerActivity, val action: String) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (action) {
            StringLookup.decode(byteArrayOf(), 101) -> {
                host.updateTabItem(DrawableRes.app_manager_pop_up, 0)
            }

            ResIds.Strings.StringDecoder.decode(byteArrayOf(), 234) -> {
                host.updateTabItem(DrawableRes.app_manager_pop_up, 1)
            }
        }
    }
}

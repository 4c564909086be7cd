package app.ktx.ui.unlock.helper

import androidx.fragment.app.FragmentManager
import app.ads.dialog.PermissionDialogs
import app.state.entry.ContentType

/** Unlocks a locked item through the ad layer's unlock dialog: [onUnlocked] runs once the dialog grants it. */
object UnlockHelper {
    fun unlock(key: String, fm: FragmentManager, onUnlocked: () -> Unit) {
        PermissionDialogs.showDialog(key, fm, callback = { result ->
            if (result == ContentType.GRANTED) onUnlocked()
        })
    }
}

package com.app.client.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows the prize dialogs of [host]'s page and hands each dialog's result code to the caller's callback. */
class DialogHelper(val host: Fragment) {

    fun show(dialog: PrizeDialog, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        if (manager.isStateSaved) return
        dialog.onResult = callback
        dialog.show(manager, tag)
    }
}

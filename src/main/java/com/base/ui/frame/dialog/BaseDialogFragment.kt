package com.base.ui.frame.dialog

import androidx.fragment.app.FragmentManager

/**
 * The app's binding dialog (app.common.ui.base.dialog.BaseDialogFragment) under the names the permission dialog
 * uses: [onInit] runs once the views exist, [showDialog] shows it.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    open fun onInit() {}

    override fun onInitData() {
        onInit()
    }

    fun showDialog(manager: FragmentManager, tag: String?) = showSafely(manager, tag)
}

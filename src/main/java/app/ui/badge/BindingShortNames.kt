package app.ui.badge

import androidx.databinding.ViewDataBinding

// ViewDataBinding's member under the shortened name TabBadgeView calls it by.

/** unbind */
internal fun ViewDataBinding.ooooOOO() = unbind()

/*
 * View model with no state of its own, used as HotNewsFragment's shared view model type.
 */
package app.web.detail

import app.ui.base.BaseViewModel

class HotViewModel : BaseViewModel() {
}

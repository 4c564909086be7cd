/*
 * Declares a view model with no members beyond those inherited from BaseViewModel.
 */
package app.state.viewmodel

import app.ui.base3.BaseViewModel

class FlagViewModel : BaseViewModel() {

}

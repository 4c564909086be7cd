package app.ui.base.mvvm

import androidx.lifecycle.ViewModel

/** The app's view-model base class. */
open class BaseViewModel : ViewModel()

package app.framework.mvvm

import androidx.lifecycle.ViewModel

/** The base of the app's view models. */
abstract class BaseModel : ViewModel()

/*
 * Empty view model type that CutoutFragment requests from its activity's ViewModelProvider.
 */
package app.quavilor.cutout

import app.ui.base3.BaseViewModel

class CutoutViewModel : BaseViewModel()

/*
 * Declares an empty BaseViewModel subclass with no members of its own.
 */
package gallery.vm

import app.base.ui.BaseViewModel

class LoadImagesBase : BaseViewModel()

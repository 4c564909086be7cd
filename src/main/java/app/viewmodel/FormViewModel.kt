/*
 * Exposes an observable paged list plus a default empty list, and provides a factory for creating
 * the view model.
 */
package app.viewmodel

import app.junk.model.PagedList
import app.ui.base3.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.lifecycle.ObservableValue2
import lib.text.codec.decoder.TextDecoder

class FormViewModel : BaseViewModel() {
    companion object {
        init {
            // Decoded once when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 235)
        }
    }

    var forms = ObservableValue2<PagedList>()
    var defaultForm = PagedList()

    class FormViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            // The requested class is not checked; every call returns a new FormViewModel cast to
            // T.
            return FormViewModel() as T
        }
    }
}

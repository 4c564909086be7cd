package app.list.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notify.adapter.app.NotifyContentProvider

/** Makes the notification page's view model. */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NotifyContentProvider::class.java)) return NotifyContentProvider() as T
        throw IllegalArgumentException(modelClass.name)
    }
}

package lib.calendar.ui.constellation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the constellation page's [ConstellationViewModel]. */
class ConstellationViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ConstellationViewModel::class.java)) { "Unknown view model $modelClass" }
        return ConstellationViewModel() as T
    }
}

package core.biz.feature.style.plaque.page.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the plaque ad page's [PlaqueViewModel] (the only model it makes). */
class PlaqueViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(PlaqueViewModel::class.java)) { "not a plaque model: $modelClass" }
        @Suppress("UNCHECKED_CAST")
        return PlaqueViewModel() as T
    }
}

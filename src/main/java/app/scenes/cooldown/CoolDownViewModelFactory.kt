/*
 * Creates a CoolDownViewModel for a ViewModelProvider and throws IllegalArgumentException for any
 * other requested class.
 */
package app.scenes.cooldown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory(): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CoolDownViewModel::class.java))
            // The unchecked cast holds because the check above confirms T accepts
            // CoolDownViewModel.
            CoolDownViewModel() as T
        else
            throw IllegalArgumentException(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 58))
    }

}

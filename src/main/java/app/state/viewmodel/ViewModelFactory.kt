/*
 * Creates FlagViewModel instances for a ViewModelProvider and rejects every other requested class.
 */
package app.state.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches a request for a supertype of FlagViewModel, such as
            // ViewModel itself, and the unchecked cast still holds then.
            modelClass.isAssignableFrom(FlagViewModel::class.java) ->
                FlagViewModel() as T

            else -> throw IllegalArgumentException(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 104)
            )
        }
    }
}

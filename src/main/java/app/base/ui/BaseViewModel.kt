package app.base.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val viewModel = oo0OO0o0.o0O0OoOo.o0O0OoOo.oooOoooo.o0O0OoOo()

    val events = MutableLiveData<UiEvent>()

    override fun onCleared() {
        Log.i(this::class.java.simpleName, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8))

        viewModel.oooOoooo()
    }

    fun observe(disposable: oo0OO0o0.o0O0OoOo.o0O0OoOo.oooOoooo.oO000O0O) {
        viewModel.oO000O0O(disposable)
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onErrorBlock: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                events.value = EventStarted
                block()
                events.value = EventFinished
            } catch (ex: Exception) {
                if (ex is CancellationException) {
                    onErrorBlock?.invoke(ex)
                } else {
                    events.value = EventError(ex.message)
                }
            }
        }
    }
}

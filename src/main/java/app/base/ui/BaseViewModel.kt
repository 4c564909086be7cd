/*
 * View model base that holds RxJava subscriptions until it is cleared and runs coroutines that
 * report their progress as UI events. launch posts EventStarted, then EventFinished or EventError,
 * to events, which BaseFragment forwards to EventObserver. observe ties a Disposable to the
 * model's lifetime.
 */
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
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    /**
     * Disposed in onCleared; anything added after that is disposed at once.
     */
    val viewModel = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val events = MutableLiveData<UiEvent>()

    override fun onCleared() {
        Log.i(this::class.java.simpleName, oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 8))

        viewModel.dispose()
    }

    fun observe(disposable: io.reactivex.rxjava3.disposables.Disposable) {
        viewModel.add(disposable)
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onErrorBlock: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Events are set on the dispatcher given by context, and LiveData.setValue must run on the
        // main thread, so background work should go through launchTask.
        viewModelScope.launch(context) {
            try {
                events.value = EventStarted
                block()
                events.value = EventFinished
            } catch (ex: Exception) {
                // Cancellation posts nothing and skips onErrorBlock. For any other failure, such
                // as block throwing with message "timeout", events go EventStarted then
                // EventError("timeout") and never reach EventFinished.
                if (ex !is CancellationException) {
                    events.value = EventError(ex.message)
                    onErrorBlock?.invoke(ex)
                }
            }
        }
    }

    /** [launch] with the block run on [context] (e.g. the IO dispatcher) while the events are set on the main thread. */
    fun launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch { withContext(context, block) }
}

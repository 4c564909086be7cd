package oO0O0O00.ooO0oOo.o0O0OoOo

import androidx.concurrent.futures.CallbackToFutureAdapter

/** Finishes the future of an asynchronous operation with its value. */
class oO000O0O<T>(private val completer: CallbackToFutureAdapter.Completer<T>) {
    fun o0O0OoOo(value: T): Boolean = completer.set(value)
}

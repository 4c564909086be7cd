package app.ui.state

import androidx.lifecycle.MutableLiveData

/** A live [ResultState]: [post] posts a new state from any thread. */
open class StateHolder<T> : MutableLiveData<ResultState<T>>() {
    fun post(state: ResultState<T>) {
        postValue(state)
    }
}

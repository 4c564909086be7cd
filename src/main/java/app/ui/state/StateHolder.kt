package app.ui.state

import androidx.lifecycle.MutableLiveData

/** A live [ResultState]: [oO000oOO] posts a new state from any thread. */
open class StateHolder<T> : MutableLiveData<ResultState<T>>() {
    fun oO000oOO(state: ResultState<T>) {
        postValue(state)
    }
}

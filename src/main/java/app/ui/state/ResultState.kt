/*
 * Models an operation's outcome as one of three sealed states, and each state sets exactly one of
 * the isSuccess, isError and isLoading flags. Only ErrorState requires a message, and every state
 * may carry an optional value.
 */
package app.ui.state

sealed class ResultState<T>(
    val value: T? = null,
    val message: String? = null
) {
    abstract val isSuccess: Boolean
    abstract val isError: Boolean
    abstract val isLoading: Boolean


    class SuccessState<T>(
        value: T? = null,
    ) : ResultState<T>(value = value) {
        override val isSuccess: Boolean = true
        override val isError: Boolean = false
        override val isLoading: Boolean = false
    }

    class ErrorState<T>(
        message: String,
        value: T? = null,
    ) : ResultState<T>(value = value, message = message) {
        override val isSuccess: Boolean = false
        override val isError: Boolean = true
        override val isLoading: Boolean = false
    }

    class LoadingState<T> (
        value: T? = null
    ): ResultState<T>(value){
        override val isSuccess: Boolean = false
        override val isError: Boolean = false
        override val isLoading: Boolean = true
    }

}

/*
 * An open, observable holder of ResultState values that adds no members of its own.
 */
package app.ui.state

import shared.observable.ObservableValue2

open class ApiClient<T> : ObservableValue2<ResultState<T>>()

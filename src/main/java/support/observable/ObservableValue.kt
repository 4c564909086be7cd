package support.observable

/** The observable value, under the name its callers here import. */
typealias ObservableValue<T> = core.observable.ObservableValue<T>

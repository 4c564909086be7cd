package support.startup

/** AndroidX App Startup's initializer, under the name its callers here import. */
typealias Initializer<T> = androidx.startup.Initializer<T>

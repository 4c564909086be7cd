package lib.functional

/** One value to another (a parse step such as app.cache.time.JsonToEntity), under the name its callers use. */
interface AppListUtils<T, R> {
    fun apply(json: T): R
}

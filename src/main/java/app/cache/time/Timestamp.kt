/*
 * Holds a millisecond time that defaults to now and can be reset to now.
 */
package app.cache.time

open class Timestamp(
    @JvmField
    var timeMillis: Long = System.currentTimeMillis()
    ) {
    open fun updateNow() {
        timeMillis = System.currentTimeMillis()
    }
}

/*
 * Suspends the caller for 700 milliseconds without blocking its thread, then returns true.
 */
package app.clean.fragment

import kotlinx.coroutines.delay

suspend fun cleanDelay(): Boolean {
    delay(700L)
    return true
}

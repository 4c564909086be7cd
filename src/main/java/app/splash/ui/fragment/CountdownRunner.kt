/*
 * Runs two Runnables around decrementing a shared AtomicInteger, ignoring the accepted value.
 */
package app.splash.ui.fragment

import app.media.model2.ValueConsumer
import java.util.concurrent.atomic.AtomicInteger

/** Runs [first], decrements [counter], then runs [second]. */
class CountdownRunner(
    private val first: Runnable,
    private val counter: AtomicInteger,
    private val second: Runnable,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        first.run()
        // The decrement falls between first and second, so only second runs after it.
        counter.decrementAndGet()
        second.run()
    }
}

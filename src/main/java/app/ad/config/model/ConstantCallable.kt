/*
 * Wraps a fixed integer as a Callable that returns it each call.
 */
package app.ad.config.model

import java.util.concurrent.Callable

class ConstantCallable(@JvmField val value: Int) : Callable<Int> {

    override fun call(): Int = value

}

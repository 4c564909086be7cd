/*
 * Callable that hands back the fixed Long given at construction on every call.
 */
package app.ad.config.model

import java.util.concurrent.Callable

class ConstantLongCallable(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}

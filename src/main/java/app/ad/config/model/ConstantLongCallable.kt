package app.ad.config.model

import java.util.concurrent.Callable

class ConstantLongCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}

package com.tz.gg.zz.utils

/**
 * A singleton no-argument callback whose invocation does nothing at all.
 */
object CheckAndroidVerAction2 : () -> Unit {
    override fun invoke() {
    }
}

package com.tz.gg.pipe.kl

/** The keep-alive service (found by its path): whether the user's ad state is reset when an ad page closes. */
interface KL {
    fun shouldReset(): Boolean
}

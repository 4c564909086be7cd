package oOO000o.oO0oo0O0.oo000OOO.oo0OO000

/** A consumer of one value, under the name its one caller uses (the wallpaper module's ad-close watcher, CloseAdConsumer). */
fun interface o0OOO0OO_2<T> {
    fun accept(t: T?)
}

/*
 * A shared function object that takes an Int and discards it.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Intentionally does nothing.
    }
}

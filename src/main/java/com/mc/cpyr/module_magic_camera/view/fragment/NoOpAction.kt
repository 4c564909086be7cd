/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object NoOpAction : () -> Unit {
    override fun invoke() {}
}

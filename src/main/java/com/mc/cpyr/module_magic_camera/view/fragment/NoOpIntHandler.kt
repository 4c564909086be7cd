/*
 * Integer handler that ignores its argument and does nothing.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object NoOpIntHandler : Function1<Int,Unit> {
    override fun invoke(p1: Int) {}
}

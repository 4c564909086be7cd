/*
 * Handles the result of the album button's permission request: when granted it navigates through
 * ARouter to a route, and when denied it shows a short toast using the application-wide context.
 */
package com.mc.cpyr.module_photo.fragment

import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter

import base.common.lib.core.app.context.provider.AppContextHolder
import oOO000o.oo0oooOO.o0OOO0OO.ooO0o0o0.ooO0o0o0.ooO0o0o0

object CameraPermissionCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            ARouter
                .getInstance()
                .build(ooO0o0o0.ooO0o0o0(byteArrayOf(), 30))
                .navigation()
        } else {
            Toast.makeText(
                AppContextHolder.getContext(),
                ooO0o0o0.ooO0o0o0(byteArrayOf(), 49),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

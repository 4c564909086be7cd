/*
 * Passes ad status updates to a callback, running onClose only for CLOSE and ignoring nulls and
 * every other status.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer

class CloseAdConsumer<T>(private val onClose: () -> Unit) : NullableConsumer<AdStatus> {
    override fun accept(t: AdStatus?) {
        when (t) {
            AdStatus.CLOSE -> onClose()
            else -> {}
        }
    }
}

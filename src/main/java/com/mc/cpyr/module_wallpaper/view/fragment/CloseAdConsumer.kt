package com.mc.cpyr.module_wallpaper.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import oOO000o.oO0oo0O0.oo000OOO.oo0OO000.o0OOO0OO_2

class CloseAdConsumer<T>(private val onClose: () -> Unit) : o0OOO0OO_2<AdStatus> {
    override fun accept(t: AdStatus?) {
        when (t) {
            AdStatus.CLOSE -> onClose()
            else -> {}
        }
    }
}

/*
 * Wraps a plain callback as an ad-status listener: the action runs on each Closed status, and null
 * or any other status is ignored.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import com.support.callback.function.ValueConsumer

class AdStatusConsumer constructor(private val action:()->Unit): ValueConsumer<AdStatus> {
    override fun accept(adStatus: AdStatus?) {
            val status = adStatus ?: return
            when(status){
                AdStatus.Closed -> {
                    action()
                }
                else -> {

                }
            }
    }

}

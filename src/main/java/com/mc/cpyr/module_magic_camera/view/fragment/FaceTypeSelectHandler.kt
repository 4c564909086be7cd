/*
 * Handles a selected face-type index by navigating with ARouter to a path decoded from bytes. The
 * value -2 goes straight to its own route. Any other value is logged, reported to EventHelper when
 * it is 0 to 3, and then sent to a second route.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.common.crypto.text.codec.StringDecoder
import com.common.crypto.text.codec.TextDecoder
import com.core.base.common.event.EventHelper
import com.core.base.common.util.AppLogger
import com.mc.cpyr.lib_camera.FaceType

object FaceTypeSelectHandler : Function1<Int,Unit> {
    override fun invoke(p1: Int) {
        when (p1) {
            -2 -> {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 129)).navigation()
            }
            else -> {
                AppLogger.get().log(TextDecoder.decode(byteArrayOf(), 46) + p1)
                // For example, 2 reports CARTOON before navigating, while 7 matches no branch, so
                // nothing is reported but navigation still happens.
                when (p1) {
                    0 -> { EventHelper.reportFaceType(FaceType.AGE_CHANGE) }
                    1 -> { EventHelper.reportFaceType(FaceType.BACK_CHILDHOOD) }
                    2 -> { EventHelper.reportFaceType(FaceType.CARTOON) }
                    3 -> { EventHelper.reportFaceType(FaceType.SWAP_GENDER) }
                }
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 14)).navigation()
            }
        }
    }
}

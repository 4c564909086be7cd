/*
 * Records a result action in statistics, then reports a decoded event name through EventHelper.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import com.common.crypto.text.codec.TextDecoder
import com.core.base.common.event.EventHelper
import com.core.base.common.stat.StatisticsUtils

object TrackAndNavigateAction : () -> Unit {
    override fun invoke() {
        StatisticsUtils.trackResultAction()
        EventHelper.report(TextDecoder.decode(byteArrayOf(), 63))
    }
}

/*
 * Passes a selected position to the fragment's camera control as the exposure compensation index,
 * then logs it.
 */
package app.magnifier

import app.gallery.callback.PositionListener
import core.log.LogSink
import lib.text.ByteStrings2

class AdHolder(
    val fragment: MagnifierFragment
) : PositionListener {
    override fun onPositionSelected(position: Int) {

        val controller = fragment.cameraControl

        // Does nothing when no camera control is set.
        controller?.setExposureCompensationIndex(position)

        LogSink.log(ByteStrings2.decode(byteArrayOf(), 238) + position)

    }
}

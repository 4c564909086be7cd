/*
 * Click listener for an AudioFragment view that stores a fixed key through MmkvHelper, then sets
 * the fragment's volume controller to full volume, 1.0f.
 */
package app.ui.fragment

import android.view.View
import app.tools.main.module.system.device.media.sound.ui.audio.fragment.AudioFragment
import app.storage4.MmkvHelper
import codec.text.ByteStrings

class ActionClickListener(private val fragment: AudioFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        MmkvHelper.saveKey(ByteStrings.decode(byteArrayOf(), 211))

        fragment.volumeController.setVolume(1.0f)
    }
}

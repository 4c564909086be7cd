/*
 * Item click listener for a list of TransitionSpec entries: the tapped entry's name is stored
 * through MmkvHelper, and its scale becomes the fragment's volume.
 */
package app.ui.fragment

import android.view.View
import app.tools.main.module.system.device.media.sound.ui.audio.fragment.AudioFragment
import app.flash.model.TransitionSpec
import app.storage4.MmkvHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickHandler(private val fragment: AudioFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every adapter item is a TransitionSpec, and position indexes the
        // adapter's current data list.
        val item = adapter.data[position] as TransitionSpec
        MmkvHelper.saveKey(item.name)

        // Update volume
        fragment.volumeController.setVolume(item.scale)
    }
}

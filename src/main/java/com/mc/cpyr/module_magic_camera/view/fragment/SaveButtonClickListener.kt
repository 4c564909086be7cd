/*
 * Saves the selected face result image to the gallery when the save button is tapped. Each click
 * is counted and reported, the button is disabled, and the bitmap is read from the fragment's
 * faceList at selectedIndex. If a bitmap exists, a coroutine on the fragment's scope saves it on
 * the main dispatcher. It then marks the item as saved or not, updates the button text, and asks
 * the fragment to show a success or failure tip.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatButton

import com.common.crypto.text.codec.StringDecoder
import com.common.crypto.text.codec.TextDecoder
import com.core.base.common.event.EventHelper
import com.core.base.common.stat.StatisticsUtils
import com.core.base.common.util.AppLogger
import com.core.base.common.util.ImageSaver
import com.core.base.face.model.FaceResultItem
import com.mc.cpyr.module_magic_camera.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveButtonClickListener constructor(private val fragment: FenriZaResultFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        StatisticsUtils.trackSaveClick()
        EventHelper.report(TextDecoder.decode(byteArrayOf(), 133))
        // The cast throws unless this listener is attached to an AppCompatButton.
        val saveBtn= p0 as AppCompatButton
        //防抖动
        saveBtn.isEnabled = false
        val bitmap = (fragment.faceList[fragment.selectedIndex] as FaceResultItem).picture()?.bitmap()
        AppLogger.get().log(TextDecoder.decode(byteArrayOf(), 57) + bitmap)
        // With no bitmap, nothing is saved and no tip is shown.
        if (bitmap != null) {
            fragment.coroutineScope().launch(Dispatchers.Main) {
                val result = ImageSaver.saveToGallery(fragment.requireContext(), bitmap)
                AppLogger.get().log(StringDecoder.decode(byteArrayOf(), 173) + result)
                if (result) {
                    (fragment.faceList[fragment.selectedIndex] as FaceResultItem).markSaved(true)
                    saveBtn.text = StringDecoder.decode(byteArrayOf(), 192)
                    fragment.forwardShowTipDialog(fragment.getString(R.string.result_save_suc_tips), result)
                } else {
                    (fragment.faceList[fragment.selectedIndex] as FaceResultItem).markSaved(false)
                    saveBtn.text = TextDecoder.decode(byteArrayOf(), 121)
                    fragment.forwardShowTipDialog(fragment.getString(R.string.result_save_fail_tips), result)
                }
            }
        }
    }
}

/*
 * Builds a cleanup dialog and the tab parts shown with it. show puts together a coloured message
 * and hands it to CleanupDialogFragment with both callbacks. createTabs and createAltTabs wrap the
 * same two callbacks in JunkSection lists, which createTabPager can place in a SortTabView. The
 * class keeps no state, so its methods can be called in any order.
 */
package app.common.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.base.platform.runtime.core.holder.AppComponentHolder
import app.bootstrap.text.codec.impl.StringDecoder
import app.junk.model.JunkSection
import app.cleanup.sort.SortTabView
import app.ui.cleanup.dialog.CleanupDialogFragment.CleanupArgs
import app.ui.cleanup.dialog.CleanupDialogFragment
import app.media.model2.MediaItem2
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class TabDialog {
    
    fun show(
        activity: FragmentActivity,
        files: List<MediaItem2>,
        callback: () -> Unit,
        cleanupCallback: () -> Unit,
        unit: String
    ) {
        // The message has three parts in order: a plain decoded prefix, then the count with its
        // unit, then a second coloured text. The count and unit join with no space, so 5 files
        // with unit "x" show as "5x".
        val bstr = SpannableStringBuilder()
        bstr.append(StringDecoder.decode(byteArrayOf(), 60))
        bstr.append(StorageUtils.colorText(
            "${files.size}$unit",
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 122))
        ))
        bstr.append(StorageUtils.colorText(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 126),
            Color.parseColor(o0O0OoOo.oOO0oo0O(byteArrayOf(), 181))
        ))
        
        // Both callbacks go to the dialog unchanged; nothing in this class calls them itself.
        val cleanupDialog = CleanupDialogFragment.newInstance(
            CleanupArgs(
                StringDecoder.decode(byteArrayOf(), 199),
                bstr,
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 137),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 244),
                callback,
                cleanupCallback
            )
        )
        // The dialog is shown through the activity's supportFragmentManager under a decoded tag,
        // so the activity must still be able to commit fragments at this point.
        cleanupDialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 163))
    }
    
    /**
     * 创建两个tab
     */
    fun createTabs(
        callback: () -> Unit,
        cleanupCallback: () -> Unit
    ): List<JunkSection> {
        val sections = ArrayList<JunkSection>()
        // The first section gets true and callback, the second gets false and cleanupCallback;
        // createAltTabs keeps this pairing with other labels.
        sections.add(JunkSection(StringDecoder.decode(byteArrayOf(), 96), true, callback))
        sections.add(JunkSection(o0O0OoOo.oOO0oo0O(byteArrayOf(), 60), false, cleanupCallback))
        return sections
    }

    /**
     * 创建两个tab
     */
    fun createAltTabs(
        callback: () -> Unit,
        cleanupCallback: () -> Unit
    ): List<JunkSection> {
        val sections = ArrayList<JunkSection>()
        sections.add(JunkSection(o0O0OoOo.oOO0oo0O(byteArrayOf(), 161), true, callback))
        sections.add(JunkSection(StringDecoder.decode(byteArrayOf(), 116), false, cleanupCallback))
        return sections
    }

    /**
     * Each call builds a new list, here 4 then 8, so a caller may change it without affecting
     * later calls or getSmallSizes.
     */
    fun getLargeSizes(): ArrayList<Int> {
        val sizes = ArrayList<Int>()
        sizes.add(4)
        sizes.add(8)
        return sizes
    }
    
    fun getSmallSizes(): ArrayList<Int> {
        val sizes = ArrayList<Int>()
        sizes.add(1)
        sizes.add(2)
        return sizes
    }
    
    /**
     * 创建TabView
     */
    fun createTabPager(icon: String, tabs: List<JunkSection>): SortTabView {
        // The view is built on the application context, not an activity, and is returned without
        // being attached anywhere.
        val application = AppComponentHolder.baseAppComponent.application
        val tabView = SortTabView(application)
        
        tabView.setupWithTabLayout(SortTabView.TabData(
            icon,
            tabs
        ))
        
        return tabView

    }


}

/*
 * Reacts to each tab selection by logging the tab's position and text, calling
 * `Reporter.reportFifth`, and broadcasting an event that carries the tab text as its only map
 * entry. Unselect and reselect do nothing.
 */
package app.background.show

import app.bootstrap2.EventDispatcher
import app.camera.image.LoggerHolder
import app.camera.compress.data.Reporter
import com.google.android.material.tabs.TabLayout

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab still gets logged, with "null" in place of position and text.
        LoggerHolder.logger.log(
            "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 134)}${tab?.position}" +
                "${oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 172)}${tab?.text}"
        )
        Reporter.reportFifth()
        // Only the broadcast is skipped for a null tab, and a null text is sent as "null".
        tab?.let {
            EventDispatcher.broadcast(
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 123),
                mapOf(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 91) to it.text.toString())
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

}

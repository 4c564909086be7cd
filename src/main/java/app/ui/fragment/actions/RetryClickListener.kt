/*
 * Click handler for DustFragment that advances the vibration timer's phase, then dispatches one of
 * two events depending on whether tab 0 is selected.
 */
package app.ui.fragment.actions

import android.view.View
import app.bootstrap2.EventDispatcher
import app.strings.StringDecoder
import codec.text.ByteStrings

class RetryClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.vibrationTimer().advancePhase()

        if (fragment.selectedTab == 0) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 252))
        } else {
            EventDispatcher.onEvent(ByteStrings.decode(byteArrayOf(), 56))
        }
    }
}

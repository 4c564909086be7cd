/*
 * Reacts to a change in a two-button radio group by clearing the view model's current selection
 * state, then enabling one numbered mode. The mode depends on which button was checked and which
 * of three decoded strings matches this listener's choice. Each matched case reports its own
 * analytics event before setting its mode.
 */
package app.appsize.ui

import analytics.AnalyticsReporter
import android.widget.RadioGroup
import app.R
import app.appmanager.AppManagerActivity
import codec.TextDecoder
import strings.StringDecoder

class RadioCheckListener(
    val activity: AppManagerActivity,
    val choice: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val currentFilters = activity.getViewModel().selectionState.value
        // Clearing first leaves only the mode set below active; if the state value is null,
        // nothing is cleared.
        currentFilters?.clear()

        // btnOne maps the three choices to modes 3, 1 and 5, and btnTwo maps them to modes 4, 2
        // and 6.
        if (checkedId == R.id.btnOne) {
            // If choice matches none of the decoded strings, no event is reported and no mode is
            // set, but the state stays cleared.
            when (choice) {
                StringDecoder.decode(byteArrayOf(), 50) -> {
                    val eventName = TextDecoder.decode(byteArrayOf(), 26)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(3, true)
                }
                
                StringDecoder.decode(byteArrayOf(), 91) -> {
                    val eventName = StringDecoder.decode(byteArrayOf(), 123)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(1, true)
                }
                
                StringDecoder.decode(byteArrayOf(), 153) -> {
                    val eventName = TextDecoder.decode(byteArrayOf(), 214)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(5, true)
                }
            }
            // The popup is dismissed whenever btnOne is checked, whether or not a choice matched.
            activity.popupWindow?.dismiss()
            
        } else if (checkedId == R.id.btnTwo) {
            when (choice) {
                StringDecoder.decode(byteArrayOf(), 226) -> {
                    val eventName = TextDecoder.decode(byteArrayOf(), 173)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(4, true)
                }
                
                TextDecoder.decode(byteArrayOf(), 131) -> {
                    val eventName = StringDecoder.decode(byteArrayOf(), 38)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(2, true)
                }
                
                TextDecoder.decode(byteArrayOf(), 163) -> {
                    val eventName = TextDecoder.decode(byteArrayOf(), 107)
                    AnalyticsReporter.reportEvent(eventName)
                    activity.getViewModel().setSelection(6, true)
                }
            }
            activity.popupWindow?.dismiss()
        }
    }
}

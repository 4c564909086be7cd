// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// the date picker keeps the chosen date and hands it to its listener on returnData().
package com.bigkoo.pickerview.view

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(
    context: Context,
    layoutRes: Int,
    customListener: CustomListener?,
    private val listener: OnTimeSelectListener,
    private var date: Calendar,
    private val startDate: Calendar?,
    private val endDate: Calendar?,
) : BasePickerView(context, layoutRes, customListener) {

    var isLunarCalendar = false
        private set

    fun setDate(date: Calendar) {
        this.date = date
    }

    fun setLunarCalendar(lunar: Boolean) {
        isLunarCalendar = lunar
    }

    /** Hands the chosen date, kept within the range, to the listener. */
    fun returnData() {
        var chosen = date
        if (startDate != null && chosen.before(startDate)) chosen = startDate
        if (endDate != null && chosen.after(endDate)) chosen = endDate
        listener.onTimeSelect(chosen.time, contentView)
    }
}

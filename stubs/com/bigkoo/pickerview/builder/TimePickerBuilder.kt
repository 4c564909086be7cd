// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// builder of the date picker, with the setters the app calls (text size and visible rows are kept, not drawn).
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(private val context: Context?, private val listener: OnTimeSelectListener) {
    private var date: Calendar = Calendar.getInstance()
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var layoutRes = 0
    private var customListener: CustomListener? = null
    var textSize = 17
        private set
    var lineSpacingMultiplier = 1.6f
        private set
    var itemsVisibleCount = 9
        private set

    fun setDate(date: Calendar) = apply { this.date = date }

    fun setRangeDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }

    /** Text size of the wheels. */
    fun setContentTextSize(size: Int) = apply { textSize = size }

    fun setLineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }

    /** Number of rows the wheels show. */
    fun setItemVisibleCount(count: Int) = apply { itemsVisibleCount = count }

    fun setLayoutRes(res: Int, listener: CustomListener) = apply {
        layoutRes = res
        customListener = listener
    }

    fun build(): TimePickerView =
        TimePickerView(checkNotNull(context), layoutRes, customListener, listener, date, startDate, endDate)
}

/*
 * Formats dates with the device's default locale and tells whether a stored timestamp falls on a
 * different day of the year from now. Both helpers keep no state.
 */
package app.animation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppListUtils {

    fun formatDate(d: Date, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(d)
    }

    /**
     * Returns false for null input. Only DAY_OF_YEAR is compared, so the same calendar day in
     * another year counts as the same day: 5 March last year against 5 March today gives false.
     */
    fun isDifferentDay(previousTime: Long?): Boolean {
        var differentDay: Boolean = false

        if (previousTime != null) {
            val mCalendarPrevious : Calendar = Calendar.getInstance()
            val mCalendarToday : Calendar = Calendar.getInstance()

            mCalendarPrevious.timeInMillis = previousTime
            val currentDay = mCalendarPrevious.get(Calendar.DAY_OF_YEAR)
            val todayDay = mCalendarToday.get(Calendar.DAY_OF_YEAR)


            differentDay =  currentDay != todayDay
        }
        return differentDay
    }
}

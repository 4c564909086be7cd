package app.common.util

import java.util.Calendar

/** Tells whether a day's record is over: its time [date] (millis) falls on another day than now. */
object DateChecker {
    fun isExpired(date: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = date }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }
}

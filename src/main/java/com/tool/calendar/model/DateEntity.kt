package com.tool.calendar.model

import java.util.Calendar
import java.util.Date

/** A calendar day: year, month (1-12), day of month and weekday (日, 一 ... 六), with its [date] at midnight. */
data class DateEntity(val year: Int, val month: Int, val day: Int, val week: String, val date: Date) {
    companion object {
        private val WEEKDAYS = arrayOf("日", "一", "二", "三", "四", "五", "六")

        @JvmStatic
        fun of(calendar: Calendar): DateEntity {
            val day = Calendar.getInstance().apply {
                clear()
                set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            }
            return DateEntity(
                day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH),
                WEEKDAYS[day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY],
                day.time,
            )
        }
    }
}

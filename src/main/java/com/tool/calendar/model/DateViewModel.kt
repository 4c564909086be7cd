package com.tool.calendar.model

import java.util.Calendar

/** The calendar's shared selection: the chosen day (today at first) and the chosen constellation. */
object DateViewModel {
    val dateLiveData = CalendarLiveData<DateEntity>().apply { value = DateEntity.of(Calendar.getInstance()) }
    val stringLiveData = CalendarLiveData<Any>()
}

package com.tool.calendar.model

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/** The calendar's shared selection: the chosen day (today at first) and the chosen constellation. */
object DateViewModel {
    val dateLiveData = MutableLiveData<DateEntity>().apply { value = DateEntity.of(Calendar.getInstance()) }
    val stringLiveData = MutableLiveData<Any>()
}

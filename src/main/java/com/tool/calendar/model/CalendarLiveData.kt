package com.tool.calendar.model

import androidx.lifecycle.MutableLiveData

/** Live value of the calendar pages; both setters set the value on the main thread. */
class CalendarLiveData<T> : MutableLiveData<T>() {
    fun O0O00O(value: T) = setValue(value)
    fun oOOOo0o(value: T) = setValue(value)
}

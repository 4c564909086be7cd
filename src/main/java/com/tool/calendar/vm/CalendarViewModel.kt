package com.tool.calendar.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import java.util.Date

/**
 * Data of the calendar page for [calendarDate]: the yellow calendar, the chosen constellation's luck and
 * the knowledge tips, and the constellation names the picker offers ([items]). They come from the calendar
 * service, whose client is not in the first commit: a request ends with nothing loaded.
 */
class CalendarViewModel : ViewModel() {
    val yellowLiveData = MutableLiveData<YellowCalendarEntity>()
    val luckLiveData = MutableLiveData<LuckEntity>()
    val knowledgeLiveData = MutableLiveData<KnowledgeEntity>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /** Constellation names offered by the picker. */
    val items = ArrayList<Any>()

    /** The constellation chosen (its name). */
    val starList = MutableLiveData<String>()

    var calendarDate: Date = Date()

    /** Reloads the rows for [calendarDate] and the chosen constellation. */
    fun refresh() {
        requestData()
    }

    /** Asks the calendar service for the page's data; without its client the request ends at once. */
    fun requestData() {
        loadingLiveData.value = false
    }
}

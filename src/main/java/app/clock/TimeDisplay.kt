package app.clock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The clock shown on a page's header: today's date, the day of the week and the time, in the
 * device's locale, taken when [refresh] runs (once on creation).
 */
class TimeDisplay : ViewModel() {
    val dateText = MutableLiveData<String>()
    val dayText = MutableLiveData<String>()
    val timeText = MutableLiveData<String>()

    init {
        refresh()
    }

    fun refresh(calendar: Calendar = Calendar.getInstance()) {
        val locale = Locale.getDefault()
        dateText.value = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(calendar.time)
        dayText.value = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
        timeText.value = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(calendar.time)
    }
}

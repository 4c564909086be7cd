package com.tool.calendar.model

import com.tool.calendar.data.entity.BaseEntity

/** One row of the calendar list: its [type] (0 date, 1 yellow calendar, 2 luck, 3 [slot], 4 knowledge) and the data it shows. */
class CalendarItem(val type: Int, val slot: String? = null) {
    var entity: BaseEntity? = null
}

package com.tool.calendar.data.entity

import java.io.Serializable

/** Common base of the calendar's data rows (yellow calendar, luck, knowledge) that a list item can hold. */
abstract class BaseEntity : Serializable

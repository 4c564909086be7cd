package com.cleaner.ui.common

/** Posted when a home menu item of [type] is opened for the first time ([data]: what goes with it, if anything). */
data class CasesEvent(val type: Int, val data: Any?)

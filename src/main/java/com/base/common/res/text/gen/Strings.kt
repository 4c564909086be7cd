// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.base.common.res.text.gen

object Strings {
    fun workName(): String = ""
    fun startMessage(): String = ""
    fun updateMessage(): String = ""
    fun skipReason(): String = ""
}

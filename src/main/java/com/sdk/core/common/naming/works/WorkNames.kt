// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.sdk.core.common.naming.works

object WorkNames {
    fun configDogName(): String = ""
}

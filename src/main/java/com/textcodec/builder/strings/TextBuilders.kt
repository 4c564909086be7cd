// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.textcodec.builder.strings

object TextBuilders {
    fun create(bytes: ByteArray, mask: Int, arg: Any?): StringBuilder = StringBuilder()
}

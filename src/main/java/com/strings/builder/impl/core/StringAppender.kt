// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package com.strings.builder.impl.core

object StringAppender {
    fun appendDecoded(bytes: ByteArray, mask: Int, builder: StringBuilder, arg: Any?): String = ""
    fun appendDecodedAndBuild(bytes: ByteArray, mask: Int, builder: StringBuilder): String = ""
}

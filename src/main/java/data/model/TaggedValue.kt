/*
 * Pairs a value with a ContentType and a tag; equality compares all three.
 */
package data.model

import app.state.entry.ContentType

data class TaggedValue<T>(
    val value: T, val type: ContentType, val tag: String,
)

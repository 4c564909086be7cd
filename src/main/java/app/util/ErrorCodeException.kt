/*
 * Open runtime exception carrying a numeric code with an optional message.
 */
package app.util

open class ErrorCodeException (val code: Int, message: String?) : RuntimeException(message)

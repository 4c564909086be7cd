package app.session.result

/** The outcome of a request: a code (0 = success), a message, and the data when there is some. */
data class DataResult<T>(val code: Int, val message: String?, val data: T? = null)

package app.net.response

/** The server's answer, under the name the gender request imports. */
typealias Result<T> = app.net.Result<T>

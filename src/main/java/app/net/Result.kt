package app.net

/** The server's answer: its status [code], its message [msg] and the [data] asked for (read from JSON by Gson). */
class Result<T>(val code: Int, val msg: String?, val data: T)

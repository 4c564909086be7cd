package app.net.error

import java.io.IOException

/** A request whose answer could not be read (its message tells the answer and the reason). */
class NetworkException(message: String) : IOException(message)

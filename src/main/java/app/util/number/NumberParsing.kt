package app.util.number

/** The number this text holds, or null when it is not one. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()

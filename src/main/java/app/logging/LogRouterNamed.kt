package app.logging

/** A router's info entry called with named arguments (title, message). */
fun LogRouter.info(title: String, message: String) = info(header = title, message = message, er = null)

/** A router's error entry called with named arguments (title, message). */
fun LogRouter.error(title: String, message: String) = error(header = title, message = message, er = null)

/** A router's debug entry called with named arguments (title, message). */
fun LogRouter.debug(title: String, message: String) = debug(header = title, message = message, er = null)

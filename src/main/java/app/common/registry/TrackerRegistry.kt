package app.common.registry

/** Finds an analytics tracker by its class name: an instance of that class, or null when it is not in the app. */
object TrackerRegistry {

    @JvmStatic
    fun load(className: String): Any? = try {
        Class.forName(className).getDeclaredConstructor().newInstance()
    } catch (e: Throwable) {
        null
    }
}

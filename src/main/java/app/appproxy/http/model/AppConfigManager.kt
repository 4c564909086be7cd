package app.appproxy.http.model

/** Holds the app configuration once it has been fetched. */
class AppConfigManager {
    var config: Any? = null

    companion object {
        val instance by lazy { AppConfigManager() }
    }
}

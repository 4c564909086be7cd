package app.net.config

/** The settings a binder value (com.app.feature.binder.api.ApiCall) is stored with; callers take the defaults. */
class Settings2

package app.ads.sdk.core.base.content.source

/** How a native ad's source shows its media view: as it is, or inside a container of its own. */
enum class AdSourceType { PLAIN, WRAPPED }

package ad.lib.mediation.banner.core.result.type

/** How an ad's showing ended. */
enum class ShowResult {
    SHOWN, NOT_SHOWN
}

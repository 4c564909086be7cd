package app.ad.config.model

/** The base of the ad config models (ConfigBase extends it); no caller uses a member of it. */
abstract class AppListUtils

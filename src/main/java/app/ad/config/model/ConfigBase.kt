/*
 * Abstract base that adds nothing to AppListUtils; subclasses inherit its members.
 */
package app.ad.config.model

abstract class ConfigBase : AppListUtils()

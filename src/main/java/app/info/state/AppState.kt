package app.info.state

import app.h5.core.SdkTag

/**
 * Adds no members to SdkTag; AppInfo returns one instance from getConfig.
 */
class AppState : SdkTag

package app.bootstrap2.safe

import app.bootstrap2.AppInitializer
import com.dn.dg.SafeConfig

/** The app's id and channel for the safety SDK, from the start module's config. */
class SafeConfigProvider : SafeConfig {
    override fun getAppId(): String = AppInitializer.getAppId()
    override fun getChannel(): String = AppInitializer.getChannel()
}

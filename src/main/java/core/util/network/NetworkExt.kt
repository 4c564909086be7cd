package core.util.network

import android.content.Context
import app.core.common.lib.ads.check.AdLoader

/** Whether the device has a usable network (the tree's check, [AdLoader.isAvailable]). */
fun Context.isNetworkAvailable(): Boolean = AdLoader.isAvailable(this)

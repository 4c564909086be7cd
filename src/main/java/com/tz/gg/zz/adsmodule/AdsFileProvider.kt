/*
 * Subclasses BaseAdSdk, imported as glAE, and adds no members.
 */
package com.tz.gg.zz.adsmodule

import app.common.provider.BaseAdSdk as glAE

class AdsFileProvider : glAE()

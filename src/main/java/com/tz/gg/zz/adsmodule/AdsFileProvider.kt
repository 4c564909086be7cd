package com.tz.gg.zz.adsmodule

import i.vdv.tkd.glAE

class AdsFileProvider : glAE()

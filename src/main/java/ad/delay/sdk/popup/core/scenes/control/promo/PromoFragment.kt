package ad.delay.sdk.popup.core.scenes.control.promo

import ad.delay.sdk.popup.core.scenes.control.guide.GuideFragment

/** The pop-up's promotion step: shown as its guide step is (the request's promotion is tapped through, then [callback]). */
class PromoFragment : GuideFragment()

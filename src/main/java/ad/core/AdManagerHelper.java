/*
 * AdRenderBase subclass that holds a config parser reference, which starts null until some caller
 * assigns it.
 */
package ad.core;

import java.util.HashMap;

import adsdk.ads.base.common.singleton.AdRenderBase;
import adsdk.ads.base.service.AdViewHelper.AdConfigParser;

 public class AdManagerHelper extends AdRenderBase {
    public AdConfigParser helper = null;
     public AdManagerHelper() {
         new HashMap<>();
        helper = null;
    }

}

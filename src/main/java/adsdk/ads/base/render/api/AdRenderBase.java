package adsdk.ads.base.render.api;

/** The ad layer's one-instance-per-class base, under the name this package's callers use. */
public class AdRenderBase extends adsdk.ads.base.common.singleton.AdRenderBase {
}

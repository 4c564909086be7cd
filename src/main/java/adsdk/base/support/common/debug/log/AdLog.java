package adsdk.base.support.common.debug.log;

/** The ad layer's log and helpers (see ad.util.AdLog), under the name the GDT full-screen agent imports. */
public class AdLog extends ad.util.AdLog {
}

package adsdk.common.support.base.util.log;

/** The ad layer's log, under the name this package's callers use. */
public class AdLog extends ad.util.AdLog {
}

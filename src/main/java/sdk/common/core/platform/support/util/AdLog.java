package sdk.common.core.platform.support.util;

/** The ad layer's log, under the name this package's callers use. */
public class AdLog extends ad.util.AdLog {
}

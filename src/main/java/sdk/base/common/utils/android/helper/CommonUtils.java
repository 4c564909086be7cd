package sdk.base.common.utils.android.helper;

/** The ad layer's log and dp helpers, under the name this package's callers use. */
public class CommonUtils extends ad.util.AdLog {
}

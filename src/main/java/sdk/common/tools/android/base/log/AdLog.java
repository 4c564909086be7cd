package sdk.common.tools.android.base.log;

/** The ad layer's log and helpers, under the name the SDK hub imports (see ad.util.AdLog). */
public class AdLog extends ad.util.AdLog {
}

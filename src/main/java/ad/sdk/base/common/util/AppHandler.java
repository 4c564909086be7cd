package ad.sdk.base.common.util;

/** The ad layer's main-thread handler, under the name this package's callers use. */
public class AppHandler extends ad.sdk.base.common.util.MainThreadHandler {
}

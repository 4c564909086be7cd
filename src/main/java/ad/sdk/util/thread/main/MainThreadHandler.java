package ad.sdk.util.thread.main;

/** The ad layer's main-thread handler, under the name this package's callers use. */
public class MainThreadHandler extends ad.sdk.base.common.util.MainThreadHandler {
}

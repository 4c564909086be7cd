package ad.sdk.platform.service.thread;

/** The ad layer's main-thread handler, under the name this package's callers use. */
public class MainHandler extends ad.sdk.base.common.util.MainThreadHandler {
}

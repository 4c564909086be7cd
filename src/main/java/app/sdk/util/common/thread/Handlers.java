package app.sdk.util.common.thread;

/** The ad layer's main-thread handler, under the name this package's callers use. */
public class Handlers extends ad.sdk.base.common.util.MainThreadHandler {
}

package app.sdk.util.common.thread;

/** The main-thread handler of the social SDK's tasks: [post] runs a task on the main thread. */
public class Threading extends ad.sdk.base.common.util.MainThreadHandler {
    public static void post(Runnable task) {
        handler.post(task);
    }
}

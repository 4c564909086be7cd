package ad.sdk.platform.service.task.executor;

import java.util.concurrent.Executor;

import ad.sdk.base.common.util.MainThreadHandler;

/** The ad layer's executors: mainThread posts each task to the main looper. */
public class AppExecutors {
    public static final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            MainThreadHandler.handler.post(command);
        }
    };
}

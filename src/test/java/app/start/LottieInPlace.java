package app.start;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

/**
 * Lottie loads in place while a test runs, so a hidden animation name fails within that test and leaves no load
 * behind for a later one; the loader is put back after.
 */
public class LottieInPlace extends ExternalResource {

    private Executor lottieLoader;

    @Override
    protected void before() {
        lottieLoader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run;
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        LottieTask.EXECUTOR = lottieLoader;
    }
}

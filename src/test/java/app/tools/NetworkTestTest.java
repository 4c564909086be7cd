package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network.progress.ProgressListener;
import app.networktest.NetworkTestDownloader;
import app.networktest.NetworkTestViewModel;
import app.networktest.NetworkTestViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The network test's measuring parts, made as its page makes them (the view model from its factory, the
 * downloader on the page's lifecycle). Both stop where their addresses are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestTest {

    /** The delay test pings a hidden host with a hidden command: nothing runs, so the delay is -1 (none). */
    @Test
    public void delayTestWithItsHostHiddenReportsNoDelay() throws Exception {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NetworkTestViewModel model = new ViewModelProvider(page, new NetworkTestViewModelFactory()).get(NetworkTestViewModel.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> model.testNetDelay(cont));
        assertEquals(Integer.valueOf(-1), model.getErrorCodeLiveData().getValue());
    }

    /** The speed test downloads from a server whose base address is hidden: Retrofit refuses the empty address. */
    @Test
    public void speedTestRunsUpToItsHiddenServerAddress() {
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NetworkTestDownloader downloader = new NetworkTestDownloader(page);
        Throwable stopped = null;
        try {
            downloader.download("", new ProgressListener() {
                @Override public void update(long bytesRead, long totalBytes, long done) {}
                @Override public void onDone(boolean result) {}
                @Override public void onFailed(Throwable e) {}
                @Override public void onClose() {}
            });
        } catch (IllegalArgumentException e) {
            stopped = e;
        }
        assertTrue(String.valueOf(stopped), stopped != null && String.valueOf(stopped.getMessage()).contains("no scheme was found"));
    }
}

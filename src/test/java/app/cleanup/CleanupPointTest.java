package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import app.cleanup.point.AudioFragment;
import app.start.StartProgram;
import com.eandroiddt.app.R;

@RunWith(RobolectricTestRunner.class)
public class CleanupPointTest {

    /**
     * /cl/fragment/point (opened through the cl route table). The page lays out its list, then loads the points to fix: the first check asks the
     * router for the navigation service, whose path is a hidden string, so the load stops there.
     */
    @Test
    public void pointPageRunsUpToTheHiddenServicePath() throws Exception {
        AtomicReference<Throwable> stopped = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> stopped.set(e));
        try {
            AppCompatActivity host = (AppCompatActivity) StartProgram.run("/cl/fragment/point");
            AudioFragment page = (AudioFragment) host.getSupportFragmentManager().getFragments().get(0);
            RecyclerView rows = page.requireView().findViewById(R.id.recyclerView);
            assertTrue(rows.getLayoutManager() instanceof LinearLayoutManager);
            assertEquals(1, rows.getItemDecorationCount());
            for (int i = 0; i < 40 && stopped.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(String.valueOf(stopped.get()), stopped.get() instanceof HandlerException);
            assertNull(rows.getAdapter());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}

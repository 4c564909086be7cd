package app.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.console.props.ConsoleFragment;
import app.console.props.FirstDelayTask;

/**
 * The debug console (no page of the program opens it): its list page, added to a plain activity, sets up its list
 * and starts building its rows, and stops where it works out its asset folder's name (a hidden string XORed in
 * place over an emptied array), so its list stays empty; its unlock task asks for the code only on the eighth run.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsolePageTest {

    @Test
    public void listPageStopsAtItsHiddenAssetFolderName() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConsoleFragment page = new ConsoleFragment();
        Throwable[] failure = new Throwable[1];
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> failure[0] = e);
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            for (int i = 0; i < 100 && failure[0] == null; i++) { // the name is worked out on the IO dispatcher
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }

        assertTrue(failure[0] instanceof ArrayIndexOutOfBoundsException);
        assertTrue(thrownIn(failure[0], "app.console.props.ConsoleFragment$buildConsoleItems"));
        RecyclerView list = page.getRecyclerView();
        assertSame(list, activity.findViewById(com.eandroiddt.app.R.id.recycler_view));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static boolean thrownIn(Throwable e, String classPrefix) {
        for (StackTraceElement frame : e.getStackTrace()) if (frame.getClassName().startsWith(classPrefix)) return true;
        return false;
    }

    @Test
    public void unlockAsksForTheCodeOnlyFromTheEighthRun() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FirstDelayTask task = new FirstDelayTask(activity);
        for (int i = 0; i < 7; i++) task.run();
        assertNull(ShadowDialog.getLatestDialog());
        task.run();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertTrue(codeDialog.isShowing());
        task.run();
        assertSame(codeDialog, ShadowDialog.getLatestDialog());
    }
}

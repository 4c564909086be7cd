package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.RuntimeEnvironment;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.cache.task.VideoCleanFragment;
import app.cylelor.CyleLorActivity;
import app.viewmodel.PageViewModel;

@RunWith(RobolectricTestRunner.class)
public class MediaContainerTest {

    /**
     * The media container opened by its route (/mc/activity/cyleLor, the mc route table) for type 3: its page number and type are read under hidden
     * (empty) extra keys, so both are the 3 its caller puts there; it shows the back row and the video page in its
     * container, whose list pages then stop where they read their ids back (one hidden key for all three arguments).
     */
    @Test
    public void containerShowsTheVideoPageForType3() {
        ARouter.getInstance().build("/mc/activity/cyleLor").withInt("", 3).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CyleLorActivity> controller = Robolectric.buildActivity(CyleLorActivity.class, intent).create();
        CyleLorActivity container = controller.get();
        assertTrue(container.fragment instanceof VideoCleanFragment);
        assertEquals(View.VISIBLE, container.findViewById(R.id.backLayout).getVisibility());
        assertEquals(3, new ViewModelProvider(container, new PageViewModel.PageViewModelFactory()).get(PageViewModel.class).getCurrentPage());

        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            controller.start().resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("CleanMediaFragment") && e.getMethodName().equals("initDialog")));
    }
}

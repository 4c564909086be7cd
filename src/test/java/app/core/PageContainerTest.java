package app.core;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.framework.android.core.cache.ObjectHolder;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class PageContainerTest {

    /** A page container opened by its route hosts the fragment handed to it. */
    @Test
    public void pageContainerHostsGivenFragment() {
        for (String route : new String[] {"/base/page/container", "/app/page/fullscreen/container"}) {
            Fragment given = new Fragment();
            ObjectHolder.getCache().put("Contain:Fragment", given);
            Activity shown = StartProgram.run(route);
            assertSame(route, given, ((FragmentActivity) shown).getSupportFragmentManager()
                    .findFragmentByTag(Fragment.class.getName()));
        }
    }
}

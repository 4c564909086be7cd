package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.HandlerException;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.StartProgram;
import app.web.WebPage;
import app.web.WebToolbarFragment;
import core.ui.data.PageDataStore;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** /pipe/sense/webToolbar shows the title it is given; its close button ends the page. */
    @Test
    public void toolbarShowsTitleAndCloses() {
        PageDataStore store = new PageDataStore();
        PageDataStore.setInstance(store);
        // The key is one of the app's hidden strings: the same call the toolbar reads it with.
        store.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[0], 22), new WebPage.Params("Weather"));

        Activity activity = StartProgram.run("/pipe/sense/webToolbar");
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof WebToolbarFragment);
        Toolbar toolbar = fragment.requireView().findViewById(R.id.toolbar);
        assertEquals("Weather", toolbar.getTitle().toString());

        assertFalse(activity.isFinishing());
        findNavigationButton(toolbar).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * /pipe/sense/web takes the page it is given, then asks ARouter for its interrupt provider by a hidden
     * path: ARouter refuses the empty path, so the page stops there before loading.
     */
    @Test
    public void webPageRunsUpToHiddenInterruptRoute() {
        PageDataStore store = new PageDataStore();
        PageDataStore.setInstance(store);
        String key = strings.bytes.ByteStrings2.INSTANCE.decode(new byte[0], 146);
        store.put(key, new WebPage.Config("https://example.org/", "Example", null, false));

        HandlerException refused = assertThrows(HandlerException.class, () -> StartProgram.run("/pipe/sense/web"));
        assertTrue(refused.getMessage().contains("Parameter is invalid"));
        assertEquals(null, store.get(key));
    }

    private static android.view.View findNavigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("toolbar has no navigation button");
    }
}

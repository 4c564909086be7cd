package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;
import com.pipe.feature.web.model.WebPageConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.open.dialog.web.WebDialog;
import app.start.StartProgram;
import app.web.WebEmbedFragment;
import core.ui.data.PageDataStore;

/**
 * The routed web pages whose next step is a hidden path: each takes what it is given, then asks ARouter
 * for a page by a hidden (empty) path, which ARouter refuses ("Parameter is invalid").
 */
@RunWith(RobolectricTestRunner.class)
public class WebRoutesTest {
    private final PageDataStore store = new PageDataStore();

    @Before
    public void shareStore() {
        PageDataStore.setInstance(store);
    }

    /** /pipe/page/web keeps the configurer it is given for its fragments, then asks for its toolbar by a hidden path. */
    @Test
    public void pageActivityRunsUpToHiddenToolbarRoute() {
        WebPageConfig.IFragmentConfigurer configurer = new WebPageConfig.IFragmentConfigurer() { };
        store.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[0], 224), configurer);

        HandlerException refused = assertThrows(HandlerException.class, () -> StartProgram.run("/pipe/page/web"));
        assertTrue(refused.getMessage().contains("Parameter is invalid"));
        assertSame(configurer, store.get(com.guard.text.codec.impl.StringCipher.INSTANCE.decode(new byte[0], 159)));
    }

    /** /pipe/sense/web/embed titles its toolbar with the title it is given, then asks for the web page by a hidden path. */
    @Test
    public void embedShowsTitleThenRunsUpToHiddenRoute() {
        Fragment embed = (Fragment) ARouter.getInstance().build("/pipe/sense/web/embed")
                .withString(app.strings.core.codec.lookup.StringLookup.INSTANCE.lookup(new byte[0], 42), "Example")
                .navigation();
        assertTrue(embed instanceof WebEmbedFragment);
        assertThrows(HandlerException.class, () -> host(embed));
        Toolbar toolbar = embed.requireView().findViewById(R.id.toolbar);
        assertEquals("Example", toolbar.getTitle().toString());
    }

    /** /open/dialog/web titles its bar with the title it is given, then asks for the web page by a hidden path. */
    @Test
    public void dialogShowsTitleThenRunsUpToHiddenRoute() {
        Fragment dialog = (Fragment) ARouter.getInstance().build("/open/dialog/web")
                .withString(lib.text.codec.bytes.ByteStrings.INSTANCE.decode(new byte[0], 12), "Example")
                .navigation();
        assertTrue(dialog instanceof WebDialog);
        assertThrows(HandlerException.class, () -> host(dialog));
        assertEquals("Example", ((WebDialog) dialog).getBinding().mToolbar.getTitle().toString());
    }

    private static void host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}

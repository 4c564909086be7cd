package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ads.nativead.render.SimpleNativeAdRenderer;
import data.model.AdContent;

/**
 * A loaded native ad drawn by the app's simple native renderer: its layout shows the ad's title and action,
 * the ad's own media view goes into the layout's media container, a click on the click area reaches the ad's
 * click listener, and the parent with the ad's views is handed back once attached.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeRendererTest {

    @Test
    public void simpleRendererDrawsTheAdIntoItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        View media = new View(activity);
        AdContent ad = new AdContent(0, "Title", "Body", media, 0, null, "Open", "", null);
        AtomicBoolean clicked = new AtomicBoolean();
        ad.clickListener = v -> clicked.set(true);
        AtomicReference<ViewGroup> handed = new AtomicReference<>();
        ad.setCallback((group, views) -> handed.set(group));

        View view = new SimpleNativeAdRenderer().render(activity, parent, ad);

        assertEquals("Title", ((TextView) view.findViewById(com.eandroiddt.app.R.id.title)).getText().toString());
        assertEquals("Open", ((TextView) view.findViewById(com.eandroiddt.app.R.id.call_to_action)).getText().toString());
        assertSame(view.findViewById(com.eandroiddt.app.R.id.media_container), media.getParent());
        view.findViewById(com.eandroiddt.app.R.id.click_view).performClick();
        assertTrue(clicked.get());
        assertSame(parent, handed.get());
    }
}

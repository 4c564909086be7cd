package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.news.web.NewsWebActivity;

/**
 * The news web page, started as its callers start it (NewsWebActivity.Launcher.startActivity with a page, a title and
 * a type). Its three extra keys are hidden strings (all empty): the page's address is written over by the type under
 * the one empty key, so the page reads no address, logs that and closes; its close callback is then told.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsWebActivityTest {

    @Test
    public void startedPageWithoutItsAddressClosesAndTellsItsCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Boolean> closed = new AtomicReference<>();
        NewsWebActivity.Launcher.startActivity(caller, "http://localhost/news/1.html", "News", 0, closed::set);

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NewsWebActivity.class.getName(), started.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<NewsWebActivity> controller =
                Robolectric.buildActivity(NewsWebActivity.class, started).setup();
        NewsWebActivity page = controller.get();
        assertEquals("", page.url);
        assertTrue(page.isFinishing());

        controller.pause().stop().destroy();
        assertEquals(Boolean.TRUE, closed.get());
    }

    @Test
    public void pageBlocksInsecureContentInSecurePages() {
        // the page's address under the key the page reads (a hidden string: empty)
        Intent intent = new Intent().putExtra("", "https://localhost/news/1.html");
        NewsWebActivity page = Robolectric.buildActivity(NewsWebActivity.class, intent).setup().get();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.binding.webView.getSettings().getMixedContentMode());
    }
}

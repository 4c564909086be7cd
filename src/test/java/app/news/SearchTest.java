package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.framework.android.core.cache.ObjectHolder;
import app.search.SearchingPageActivity;
import app.search2.SearchResultFragment;
import app.search2.SearchViewModel;
import app.web.WebViewConfigurer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** A query typed into the searching page opens its results page, whose WebView takes the query. */
    @Test
    public void queryGivesResultsPage() {
        // The page before hands the searching page its first fragment (the search box page) by this key.
        ObjectHolder.getCache().put("Contain:Fragment", new Fragment());
        SearchingPageActivity activity = Robolectric.buildActivity(SearchingPageActivity.class).setup().get();

        new ViewModelProvider(activity).get(SearchViewModel.class).search("robolectric", activity);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof SearchResultFragment);
        WebView webView = shown.requireView().findViewById(R.id.webView);
        assertNotNull(webView);
        WebViewConfigurer web = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(WebViewConfigurer.class);
        assertEquals("robolectric", web.getUrlState().getValue().getValue());
    }
}

package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.RobolectricTestRunner;

import app.base.framework.android.core.cache.ObjectHolder;
import app.search.SearchingPageActivity;
import feature.page.container.PageContainerActivity;
import app.search2.SearchResultFragment;
import app.search2.SearchViewModel;
import app.start.StartProgram;
import app.web.WebViewConfigurer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * /quavilor/page/searching, opened through its route: a query given to the page's search model opens its results
     * page (/quavilor/search/result's SearchResultFragment), whose WebView takes the query. (The page that types the
     * query is missing from the first commit: the news header, NewsScaleFragment, opens its search route by a hidden
     * path with an app.hotspot.search.SearchFragment, which the first commit lacks and which is written without a box.)
     */
    @Test
    public void queryGivesResultsPage() {
        // The page before hands the searching page its first fragment (the search box page) by this key.
        ObjectHolder.getCache().put("Contain:Fragment", new Fragment());
        SearchingPageActivity activity = (SearchingPageActivity) StartProgram.run("/quavilor/page/searching");

        new ViewModelProvider(activity).get(SearchViewModel.class).search("robolectric", activity);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof SearchResultFragment);
        WebView webView = shown.requireView().findViewById(R.id.webView);
        assertNotNull(webView);
        WebViewConfigurer web = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(WebViewConfigurer.class);
        assertEquals("robolectric", web.getUrlState().getValue().getValue());
    }

    /** A query given on a page that is not the searching page is kept as the keyword, and no results page opens. */
    @Test
    public void queryOnAnotherPageOpensNoResults() {
        ObjectHolder.getCache().put("Contain:Fragment", new Fragment());
        PageContainerActivity activity = (PageContainerActivity) StartProgram.run("/base/page/container");

        SearchViewModel model = new ViewModelProvider(activity).get(SearchViewModel.class);
        model.search("robolectric", activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("robolectric", model.getKeyword().getValue());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SearchResultFragment);
    }
}

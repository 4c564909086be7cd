package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.common.base.service.news.HotNewsCache;
import app.common.base.service.news.model.HotItem;
import com.vellafen.apiimpl.news.appwidget.hot.HotListService;
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity;
import lib.common.feature.news.page.list.NewsListFragment;

@RunWith(RobolectricTestRunner.class)
public class HotNewsTest {

    private static void loadHotItems() {
        HotNewsCache.INSTANCE.setAppWidgetId(7);
        HotNewsCache.INSTANCE.setItems(Arrays.asList(
                new HotItem("first", "http://localhost/1", "900"),
                new HotItem("second", "http://localhost/2", "800")));
    }

    /** The hot news page, started the way its Starter starts it, lists the hot items. */
    @Test
    public void hotNewsActivityListsHotItems() {
        loadHotItems();
        HotNewsActivity.Starter.startActivity(RuntimeEnvironment.getApplication(), "hot");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        HotNewsActivity activity = Robolectric.buildActivity(HotNewsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof NewsListFragment);
        RecyclerView list = shown.requireView().findViewById(R.id.hot_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The home-screen widget's list service hands one row a position, with the hot item's title. */
    @Test
    public void hotListServiceGivesRows() {
        loadHotItems();
        HotListService service = Robolectric.setupService(HotListService.class);
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent());
        factory.onCreate();
        assertEquals(8, factory.getCount());
        View row = factory.getViewAt(0).apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        assertEquals("first", ((TextView) row.findViewById(R.id.hot_title)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.hot_rank)).getText().toString());
    }
}

package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.cache.task.CleanupDocumentFragment;
import app.cleanup.sort.SortTabView;
import app.junk.model.JunkSection;
import app.selection.SelectionManager;
import app.viewmodel.PageViewModel;

@RunWith(RobolectricTestRunner.class)
public class DocumentCleanPageTest {

    /**
     * The document page, added as its container activity adds it while it is made (sharing its page view model): three sort
     * tabs over the list pages; with nothing selected its share and delete buttons are dimmed and not clickable; a tab's
     * sort entry sets the shared page number; the list pages then stop where they read their ids back (their two
     * arguments share one hidden key).
     */
    @Test
    public void documentPageTabsSortEntriesAndListPagesStopAtTheirHiddenKey() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).create();
        PageViewModel model = new ViewModelProvider(host.get(), new PageViewModel.PageViewModelFactory()).get(PageViewModel.class);
        CleanupDocumentFragment page = new CleanupDocumentFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        host.start();

        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        SortTabView first = (SortTabView) tabs.getTabAt(0).getCustomView();
        assertEquals(2, first.getData().getItems().size());

        SelectionManager.Companion.getInstance().clear();
        assertFalse(page.requireView().findViewById(R.id.exportButton).isClickable());
        assertEquals(0.5f, page.requireView().findViewById(R.id.exportButton).getAlpha(), 0f);

        JunkSection second = first.getData().getItems().get(1);
        second.getCallback().invoke();
        assertEquals(Integer.valueOf(2), model.getPageNumbers().getValue());

        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            host.resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("DocumentListFragment") && e.getMethodName().equals("initDialog")));
    }
}

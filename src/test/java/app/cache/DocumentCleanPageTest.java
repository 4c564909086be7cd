package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.eandroiddt.app.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.cache.task.CleanupDocumentFragment;
import app.cleanup.sort.SortTabView;
import app.junk.model.JunkSection;
import app.media.model2.MediaItem2;
import app.selection.SelectionManager;
import app.viewmodel.PageViewModel;

@RunWith(RobolectricTestRunner.class)
public class DocumentCleanPageTest {

    /**
     * The document page, added as its container activity adds it while it is made (sharing its page view model): three sort
     * tabs over the list pages; with nothing selected its share and delete buttons are dimmed and not clickable; a tab's
     * sort entry sets the shared page number; a selected document is shared through the chooser (its uri under the share
     * intent's hidden extra key); delete stops at its confirm dialog's hidden colour (the file stays); the list pages then
     * stop where they read their ids back (their two arguments share one hidden key).
     */
    @Test
    public void documentPageTabsSortEntriesShareAndDeleteThenListPagesStopAtTheirHiddenKey() throws Exception {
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

        File doc = new File(host.get().getFilesDir(), "report.pdf");
        Files.write(doc.toPath(), new byte[2048]);
        MediaItem2 item = new MediaItem2();
        item.setArtwork(Uri.fromFile(doc));
        item.setMimeType(doc.getPath());
        SelectionManager.Companion.getInstance().toggleItem(item);
        View delete = page.requireView().findViewById(R.id.exportButton);
        assertTrue(delete.isClickable());
        page.requireView().findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(doc), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(""));
        assertThrows(StringIndexOutOfBoundsException.class, delete::performClick);
        assertTrue(doc.exists());

        NullPointerException stop = assertThrows(NullPointerException.class, () -> {
            host.resume().visible();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("DocumentListFragment") && e.getMethodName().equals("initDialog")));
    }
}

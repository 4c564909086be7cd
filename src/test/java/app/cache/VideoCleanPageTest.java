package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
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

import app.cache.task.VideoCleanFragment;
import app.cleanup.sort.SortTabView;
import app.media.model2.MediaItem2;
import app.selection.SelectionManager;
import app.viewmodel.PageViewModel;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanPageTest {

    /**
     * The video page, added as its container activity adds it (sharing its page view model): two tabs over the two list
     * pages; with nothing selected both buttons are dimmed; the first tab's first entry sets the shared sort 1; with a
     * video selected, the clean button shows its loading dialog and runs its steps: the video is copied into the DCIM
     * folder (under a hidden sub-path), and the steps stop at its media store entry, whose volume name is hidden (the
     * dialog stays); delete stops at its confirm dialog's hidden colour.
     */
    @Test
    public void videoPageTabsCleanStepsAndDeleteStopsAtHiddenColour() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).create();
        PageViewModel model = new ViewModelProvider(host.get(), new PageViewModel.PageViewModelFactory()).get(PageViewModel.class);
        VideoCleanFragment page = new VideoCleanFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        host.start();

        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        SortTabView first = (SortTabView) tabs.getTabAt(0).getCustomView();
        first.getData().getItems().get(0).getCallback().invoke();
        assertEquals(Integer.valueOf(1), model.getPageNumbers().getValue());

        SelectionManager.Companion.getInstance().clear();
        View clean = page.requireView().findViewById(R.id.cancelButton);
        assertFalse(clean.isClickable());
        assertEquals(0.5f, page.requireView().findViewById(R.id.deleteButton).getAlpha(), 0f);

        File video = new File(host.get().getFilesDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[4096]);
        MediaItem2 item = new MediaItem2();
        item.setPath(video.getPath());
        SelectionManager.Companion.getInstance().toggleItem(item);
        assertTrue(clean.isClickable());
        clean.performClick();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "clip.mp4");
        for (int i = 0; i < 50 && !copy.exists(); i++) Thread.sleep(100);
        assertTrue(copy.exists());
        assertTrue(page.getDialog().isShowing());

        assertThrows(StringIndexOutOfBoundsException.class, () -> page.requireView().findViewById(R.id.deleteButton).performClick());
    }

    /**
     * The delete queue the video page's delete confirms into: each selected video goes through the trash deleter, which
     * copies it into the trash (the cache folder; the separator is hidden) and then asks the media store to remove it:
     * that stops at the store's hidden volume name (its uri is refused), so the video stays and no item is reported.
     */
    @Test
    public void deleteQueueCopiesTheVideoToTheTrash() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File video = new File(activity.getFilesDir(), "movie.mp4");
        Files.write(video.toPath(), new byte[2048]);
        MediaItem2 item = new MediaItem2();
        item.setSource(new app.media.model3.MediaItem(7L, "movie", video.getPath(), 0L, "video/mp4", 2048L, "", "", "", null));
        java.util.List<app.media.model3.MediaItem> done = new java.util.ArrayList<>();
        new app.job.queue.TaskQueue().enqueueAll(activity, java.util.Collections.singletonList(item), done::add);
        assertTrue(new File(activity.getCacheDir().getPath() + "movie.mp4").exists());
        assertTrue(video.exists());
        assertTrue(done.isEmpty());
    }
}

package app.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.cache.task.cleanup.DeleteItemTask;
import app.cache.task2.SerialExecutor;
import app.cache.task2.Task;
import app.cleanup.guide.DeleteClickListener;
import app.cleanup.guide.RecycledConfirmFragment;
import app.cleanup.ui2.DeleteAction;
import app.gallery.model2.MediaItem;
import app.gallery.preview.PreviewActivity;
import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class RecycledPageTest {

    /**
     * The recycle bin, opened by its route (/gallery/recycled), lays out its page, then makes its view model over the
     * gallery database: the database's name is a hidden string, so Room refuses to build it and the page stops before
     * its tabs and buttons.
     */
    @Test
    public void recycleBinStopsAtTheGalleryDatabaseName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> StartProgram.run("/gallery/recycled"));
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }

    /**
     * The preview, started as a recycled picture's tap starts it (the item and its folder in a bundle; the keys
     * are hidden, so ""), reads the item, then stops at the same database name before its pager is filled.
     */
    @Test
    public void previewStopsAtTheGalleryDatabaseName() {
        Bundle item = new Bundle();
        item.putParcelable("", new MediaItem(1L, "a.jpg", 1L, "/sdcard/DCIM/a.jpg", 100L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("", item);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(PreviewActivity.class, intent).setup());
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }

    /**
     * Restore, as the recycle bin's restore button queues it for each chosen item (DeleteItemTask on a SerialExecutor):
     * a recycled picture, kept where the trash deleter (MediaDeleter) puts it (the cache folder's path and the name, the
     * separator hidden; its kind marker, hidden, is ""), is copied back into the DCIM folder (the sub-path hidden too),
     * then its media store entry is refused, its volume name hidden, before the gallery database would drop it from the bin.
     */
    @Test
    public void restoreCopiesTheRecycledPictureBackIntoTheAlbum() throws Exception {
        File trashed = new File(RuntimeEnvironment.getApplication().getCacheDir().getPath() + "beach.jpg");
        Files.write(trashed.toPath(), new byte[] {1, 2, 3, 4});
        MediaItem recycled = new MediaItem(5L, trashed.getPath(), 4L, "", System.currentTimeMillis());
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        album.getParentFile().mkdirs();   // the device's shared storage
        File restored = new File(album.getPath() + trashed.getName());

        // the entry's uri has no volume segment (content://media/<volume>/images/media): the media store refuses it
        IllegalStateException stop = assertThrows(IllegalStateException.class,
                () -> new SerialExecutor().enqueue(new DeleteItemTask(new Task.Wrapper(recycled))));
        assertTrue(stop.getMessage(), stop.getMessage().endsWith(" content://media/images/media"));
        assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(restored.toPath()));
    }

    /** A task that throws while the executor drains its queue (as restore does above) leaves it able to run the next task. */
    @Test
    public void executorRunsTheNextTaskAfterOneThatThrew() {
        SerialExecutor executor = new SerialExecutor();
        assertThrows(IllegalStateException.class, () -> executor.enqueue(() -> { throw new IllegalStateException(); }));
        boolean[] ran = {false};
        executor.enqueue(() -> ran[0] = true);
        assertTrue(ran[0]);
    }

    /**
     * Delete, as the recycle bin's confirm dialog runs it from its delete button (DeleteClickListener; the dialog's own
     * view stops at its hidden colours, so it is only created here): each chosen item's file is deleted for good
     * (CompletelyDeleteJob; the gallery database, its name hidden, then refuses to drop the item from the bin), and
     * the dialog tells its listener and closes.
     */
    @Test
    public void deleteRemovesTheRecycledPictureForGood() throws Exception {
        File trashed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.jpg");
        Files.write(trashed.toPath(), new byte[] {1});
        List<MediaItem> chosen = Collections.singletonList(new MediaItem(6L, trashed.getPath(), 1L, "", 1L));
        FragmentActivity bin = Robolectric.buildActivity(FragmentActivity.class).create().get();
        RecycledConfirmFragment dialog = new RecycledConfirmFragment();
        dialog.updateItems(chosen, "");
        dialog.setListener(new DeleteAction(chosen));
        bin.getSupportFragmentManager().beginTransaction().add(dialog, "confirm").commitNow();

        new DeleteClickListener(dialog).onClick(null);
        for (int i = 0; i < 100 && (trashed.exists() || dialog.isAdded()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(trashed.exists());
        assertFalse(dialog.isAdded());
    }
}

package com.vellafen.module.cyleLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.cache.task.CleanMediaFragment;
import app.media.model2.MediaItem2;
import app.selection.SelectionManager;

@RunWith(RobolectricTestRunner.class)
public class ImgCleanPageTest {

    /**
     * The image clean page added to a plain activity (it reads no arguments): when the host starts, it puts the media
     * list page for sort 1 into its container, which stops where it reads its ids back under its hidden (empty) argument
     * key; its clean button runs the clean steps on the selected picture (copied into the DCIM folder, under a hidden
     * sub-path, its loading dialog showing; the steps stop at its media store entry, whose volume name is hidden).
     */
    @Test
    public void imagePageCleansTheSelectionAndItsListStopsAtTheHiddenKey() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        ImgCleanFragment page = new ImgCleanFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        NullPointerException stop = assertThrows(NullPointerException.class, host::start);
        assertEquals("initDialog", stop.getStackTrace()[0].getMethodName());
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(R.id.fra_container) instanceof CleanMediaFragment);

        File picture = new File(host.get().getFilesDir(), "photo.jpg");
        Files.write(picture.toPath(), new byte[1024]);
        MediaItem2 item = new MediaItem2();
        item.setPath(picture.getPath());
        SelectionManager.Companion.getInstance().clear();
        SelectionManager.Companion.getInstance().toggleItem(item);
        page.requireView().findViewById(R.id.tv_clean).performClick();
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "photo.jpg");
        for (int i = 0; i < 50 && !copy.exists(); i++) Thread.sleep(100);
        assertTrue(copy.exists());
        assertTrue(page.getDialog().isShowing());
        SelectionManager.Companion.getInstance().clear();

    }
}

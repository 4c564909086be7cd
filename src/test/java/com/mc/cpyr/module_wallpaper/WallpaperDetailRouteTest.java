package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.bgchange.model.BackgroundInfo;
import app.wallpaper.dialog.WallpaperDialogFragment2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailRouteTest {

    /**
     * /wallpaper/detail: the wallpaper's title shows, its page is in the pager list, and the action button (its label
     * and the "use" label are hidden, hence equal) opens the set-wallpaper dialog.
     */
    @Test
    public void detailShowsWallpaperAndOpensSetDialog() {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(wallpaper("Blue sky"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment detail = open(activity, list);

        TextView title = detail.requireView().findViewById(com.eandroiddt.app.R.id.tv_title);
        assertEquals("Blue sky", title.getText().toString());
        RecyclerView pages = detail.requireView().findViewById(com.eandroiddt.app.R.id.recycler_view);
        assertEquals(1, pages.getAdapter().getItemCount());

        detail.requireView().findViewById(com.eandroiddt.app.R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean dialogShown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            dialogShown |= f instanceof WallpaperDialogFragment2;
        }
        assertTrue("set-wallpaper dialog shown", dialogShown);
    }

    /** Paging settles on the next wallpaper: its title shows, and an unlocked one hides the button's play mark. */
    @Test
    public void pagingShowsTheSettledWallpaper() {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(wallpaper("Blue sky"));
        BackgroundInfo unlocked = wallpaper("Green field");
        unlocked.setUnlocked(true);
        list.add(unlocked);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment detail = open(activity, list);
        View playMark = detail.requireView().findViewById(com.eandroiddt.app.R.id.play_img);
        assertEquals(View.VISIBLE, playMark.getVisibility());

        RecyclerView pages = detail.requireView().findViewById(com.eandroiddt.app.R.id.recycler_view);
        pages.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView title = detail.requireView().findViewById(com.eandroiddt.app.R.id.tv_title);
        assertEquals("Green field", title.getText().toString());
        assertEquals(View.INVISIBLE, playMark.getVisibility());
    }

    /** The page set its video player up (an image item stops it); removed, the page releases it: its playback thread ends. */
    @Test
    public void removedPageReleasesItsPlayer() throws InterruptedException {
        ArrayList<Parcelable> list = new ArrayList<>();
        list.add(wallpaper("Blue sky"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Fragment detail = open(activity, list);
        Thread playback = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("ExoPlayer:Playback") && !before.contains(t)) playback = t;
        }

        activity.getSupportFragmentManager().beginTransaction().remove(detail).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        playback.join(2000);
        assertFalse(playback.isAlive());
    }

    private static BackgroundInfo wallpaper(String caption) {
        return new BackgroundInfo("https://example.org/a.jpg", "a", "https://example.org/a.jpg", "", "",
                caption, "12", "7", 160, 284, false);
    }

    /** Opens /wallpaper/detail with the position and list as the detail activity hands them (both keys hidden: ""). */
    private static Fragment open(AppCompatActivity activity, ArrayList<Parcelable> list) {
        Fragment detail = (Fragment) ARouter.getInstance().build("/wallpaper/detail")
                .withInt("", 0).withParcelableArrayList("", list).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }
}

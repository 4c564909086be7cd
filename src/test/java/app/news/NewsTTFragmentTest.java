package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.callback.DpSdkInitializer;
import app.news.binding2.MediaItemViews;
import app.news.ui.feed.observer.NewsTTFragment;

/**
 * The TT news tab, made as the hot-news container (app.web.detail.FragmentSwitchObserver) makes it: with no session
 * it starts the content SDK without a config; the SDK (stand-in) answers "not started", the tab's observer starts it
 * again, and after three attempts the start-up gives up: the loading view stays and no SDK page is added.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTTFragmentTest {

    @Test
    public void tabRetriesTheSdkStartThreeTimesThenWaits() {
        DpSdkInitializer.initAttempts.set(0);
        DpSdkInitializer.listenerHolder.setValue(null);
        NewsTTFragment fragment = new NewsTTFragment();
        Bundle args = new Bundle();
        args.putInt("", 2);
        args.putString("", "widget");
        fragment.setArguments(args);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        MediaItemViews views = (MediaItemViews) fragment.getBinding();
        assertEquals(View.VISIBLE, views.contentView.getVisibility());
        assertEquals(View.VISIBLE, views.loadingView.getVisibility());
        assertEquals(3, DpSdkInitializer.initAttempts.get());
        assertEquals(Boolean.FALSE, DpSdkInitializer.listenerHolder.getValue());
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
    }
}

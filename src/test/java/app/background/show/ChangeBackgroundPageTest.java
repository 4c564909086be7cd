package app.background.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.bgchange.viewmodel.ChangeBgMainViewModel;
import app.feature.bgchange.main.databinding.ChangeBgActivityMainBinding;
import app.media.model.ImageList;
import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * /change/background/bg: offline, the page shows its banner with the retry button and a toast (its text is hidden);
 * online again, retry hides it and loads; the kinds of the loaded backgrounds (sorted by their kind order, each once)
 * become the pager's tabs, one background list page each; kinds loaded again replace the pages the pager shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeBackgroundPageTest {

    @Test
    public void offlineShowsTheBannerAndLoadedKindsBecomeTabs() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        ChangeBackgroundFragment page = new ChangeBackgroundFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ChangeBgActivityMainBinding binding = page.getBindingAs();
        assertEquals(View.VISIBLE, binding.bannerContainer.getVisibility());
        assertTrue(ShadowToast.shownToastCount() > 0);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        binding.bottomBar.actionButton.performClick();
        assertEquals(View.GONE, binding.bannerContainer.getVisibility());

        ChangeBgMainViewModel model = new ViewModelProvider(host, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel.class);
        model.collectTypes(new Gson().fromJson(
                "{imgArr:[{type:'Sky',typeSort:'2'},{type:'Sea',typeSort:'1'},{type:'Sky',typeSort:'2'}]}", ImageList.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        assertEquals("Sea", binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Sky", binding.tabLayout.getTabAt(1).getText().toString());
        assertTrue(page.getItems().get(0) instanceof BackgroundTabFragment);

        model.collectTypes(new Gson().fromJson("{imgArr:[{type:'Tree',typeSort:'0'},{type:'Sea',typeSort:'1'}]}", ImageList.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getItems().get(0).isAdded());
    }
}

package app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feed.common.MagicType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.feed.common.MagicTypeHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.bgchange.viewmodel.ChangeBgMainViewModel;
import app.feed.ui.actions.CameraHomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MagicHomePageTest {

    /**
     * The magic camera's home page, opened through its route (/magic/camera/home) and hosted as a route's fragment is
     * (in a host without an action bar, StartProgram's has one): it offers the four effects; each card's animation file name is hidden, so Lottie
     * refuses it when the list is laid out; choosing an effect selects it, then the page it opens is a hidden
     * route path, where the choice stops.
     */
    @Test
    public void choosingAnEffectSelectsIt() {
        // the page makes its own toolbar the action bar, so its host has none of its own
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        CameraHomeFragment page = (CameraHomeFragment) ARouter.getInstance().build("/magic/camera/home").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        RecyclerView effects = page.binding.header.recycler;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) effects.getAdapter();
        assertEquals(4, adapter.getItemCount());

        assertThrows(HandlerException.class, () -> adapter.getOnItemClickListener().onItemClick(adapter, effects, 2));
        assertEquals(MagicType.CARTOON, MagicTypeHolder.INSTANCE.getSelected());
    }

    /**
     * The background kinds (the server's list, whose address is hidden, so the test hands them over as it would)
     * become the page's effect pages, one tab each titled with its kind; styling the first tab stops at its hidden
     * colour.
     */
    @Test
    public void kindsBecomeTabs() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        CameraHomeFragment page = new CameraHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ChangeBgMainViewModel model = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel.class);

        assertThrows(StringIndexOutOfBoundsException.class, () -> model.getTypes().setValue(Arrays.asList("portrait", "scenery")));
        assertEquals(2, page.getFragments().size());
        assertEquals(2, page.binding.tabLayout.getTabCount());
        assertEquals("scenery", page.binding.tabLayout.getTabAt(1).getText().toString());
    }
}

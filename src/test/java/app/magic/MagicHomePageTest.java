package app.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.app.feed.common.MagicType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.app.feed.common.MagicTypeHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.feed.ui.actions.CameraHomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MagicHomePageTest {

    /**
     * The magic camera's home page (/magic/camera/home; its route table stays out with the result page), hosted
     * as a route's fragment is: it offers the four effects; each card's animation file name is hidden, so Lottie
     * refuses it when the list is laid out; choosing an effect selects it, then the page it opens is a hidden
     * route path, where the choice stops.
     */
    @Test
    public void choosingAnEffectSelectsIt() {
        // the page makes its own toolbar the action bar, so its host has none of its own
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        CameraHomeFragment page = new CameraHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        RecyclerView effects = page.binding.header.recycler;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) effects.getAdapter();
        assertEquals(4, adapter.getItemCount());

        assertThrows(HandlerException.class, () -> adapter.getOnItemClickListener().onItemClick(adapter, effects, 2));
        assertEquals(MagicType.CARTOON, MagicTypeHolder.INSTANCE.getSelected());
    }
}

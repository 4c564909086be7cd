package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import app.security.strings.codec.impl.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    public static class GivenFragment extends Fragment {}

    /** A fragment route, registered as ARouter's plugin registers the app's route roots. */
    public static class Routes implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            routes.put("coretest", Group.class);
        }
    }

    public static class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/coretest/given", RouteMeta.build(RouteType.FRAGMENT, GivenFragment.class, "/coretest/given", "coretest", null, -1, Integer.MIN_VALUE));
        }
    }

    /** /open/activity/container and /open/activity/container_full host the fragment route given in their extras. */
    @Test
    public void containersHostGivenFragmentRoute() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, Routes.class.getName());
        for (String route : new String[] {"/open/activity/container", "/open/activity/container_full"}) {
            // the extra's key is the one ContainerActivity reads (a hidden string)
            ARouter.getInstance().build(route)
                    .withString(StringDecoder.INSTANCE.decode(new byte[0], 164), "/coretest/given")
                    .navigation(RuntimeEnvironment.getApplication());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(c, started).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Fragment hosted = ((FragmentActivity) shown).getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertNotNull(route, hosted);
            assertEquals(route, GivenFragment.class, hosted.getClass());
        }
    }
}

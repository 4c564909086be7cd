package app.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.model.notice.EndpointInfo;
import androidx.text.codec.strings.StringDecoder;

/** /scenes/fragment/wifi_device_detail lists the devices it is handed (those found on the wifi network). */
@RunWith(RobolectricTestRunner.class)
public class WifiDeviceDetailTest {

    @Test
    public void listsTheDevicesFoundOnTheNetwork() {
        ArrayList<EndpointInfo> found = new ArrayList<>();
        found.add(new EndpointInfo("router.lan"));
        found.add(new EndpointInfo("phone.lan"));
        // The page reads its list under a key that is a hidden string: the key is asked for the same way.
        String key = StringDecoder.INSTANCE.ByteStrings2(new byte[]{}, 141);
        Fragment page = (Fragment) ARouter.getInstance().build("/scenes/fragment/wifi_device_detail")
                .withParcelableArrayList(key, found).navigation(RuntimeEnvironment.getApplication());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("router.lan", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.pathText)).getText().toString());
        assertEquals("phone.lan", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.pathText)).getText().toString());
    }
}

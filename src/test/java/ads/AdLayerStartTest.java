package ads;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.core.AdManager2;
import ads.baidu.BaiduAdAdapter;
import app.application.SdkApplication;
import sdk.main.base.core.manager.AdHolder;
import sdk.main.base.core.manager.CoreManager;

/**
 * The program's Application starts the ad layer through the SDK hub (AdHolder): attach hands the base
 * context to the modules, whose core module reads the ad config and holds its platforms; initSdk loads
 * the native library (System.loadLibrary of the gcc-built stand-in) and inits the native side.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLayerStartTest {

    @Test
    public void applicationStartsTheAdLayer() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SdkApplication);
        assertTrue(AdHolder.baseContextAttached && AdHolder.applicationCreated && AdHolder.initialized);
        assertTrue(CoreManager.getInstance().nativeInited);
        assertTrue(AdManager2.getManager().findPlatform("baidu") instanceof BaiduAdAdapter);
    }
}

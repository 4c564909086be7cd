package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import ad.webdraw.AdWebView;
import app.ad.draw.WebDrawActivity;
import app.adconfig.AdConfigManager;

/**
 * WebDrawActivity (abstract in the code: a page supplies its parent view) opens the web draw page in
 * the app's AdWebView; the page's JavaScript calls reach the ad layer: asking whether an ad is ready
 * (the native stand-in has none) and opening a position, which the page's state records.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDrawTest {

    /** The smallest concrete page: its ads go into its content view. */
    public static class Page extends WebDrawActivity {
        @Override
        public ViewGroup getParentView() {
            return findViewById(android.R.id.content);
        }
    }

    @Test
    public void drawPageAsksTheAdLayer() {
        System.load(new File("target/native/libvigame.so").getAbsolutePath());
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(0) instanceof AdWebView);
        AdWebView web = (AdWebView) root.getChildAt(0);

        assertEquals("{\"isReady\":false}", web.isAdReady("game_draw"));
        web.openAd("game_draw");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdConfigManager.getInstance(RuntimeEnvironment.getApplication(), AdConfigManager.openUrl)
                .positionSet.contains("game_draw"));
        assertTrue(web.openedPositions.contains("game_draw"));
    }

    @Test
    public void openUrlOfTheIntentIsThePageOpened() {
        System.load(new File("target/native/libvigame.so").getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://draw?openUrl=http://localhost/draw.html"));
        Page page = Robolectric.buildActivity(Page.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost/draw.html", ((AdWebView) root.getChildAt(0)).getUrl());
    }

    @Test
    public void pageParamsGoOnlyToThePageItOpened() throws Exception {
        System.load(new File("target/native/libvigame.so").getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("app://draw?openUrl=http://localhost/draw.html"));
        Page page = Robolectric.buildActivity(Page.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        AdWebView web = (AdWebView) root.getChildAt(0);
        assertEquals("android", new JSONObject(web.getParams()).getString("platform"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/page.html", null);
        assertEquals("", web.getParams());
    }

    @Test
    public void pageBackFromTheScriptThreadRemovesThePageAndSaysSo() throws Exception {
        System.load(new File("target/native/libvigame.so").getAbsolutePath());
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        AdWebView web = (AdWebView) root.getChildAt(0);
        Thread bridge = new Thread(web::goback);
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(web.getParent());
        assertEquals("RECEIVER_ACTION_FINISH_Web",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}

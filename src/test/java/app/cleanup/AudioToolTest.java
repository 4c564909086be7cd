package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

import app.tools.main.databinding.AudioFragmentBinding;
import app.ui.volume.VolumeController;
import app.tools.main.module.system.device.media.sound.ui.audio.fragment.AudioFragment;

@RunWith(RobolectricTestRunner.class)
public class AudioToolTest {

    /**
     * /new_tools/audio (hosted as StartProgram hosts a fragment route): the page makes its views, asks Lottie for its
     * animation (loaded in the background: held back here, so its hidden asset name does not race the page), sets up
     * its title bar, then makes its volume controller, whose audio service name is hidden: the page stops there.
     */
    @Test
    public void audioPageStopsAtTheHiddenAudioServiceName() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication()); // no load an earlier test left unfinished
        Executor lottieLoader = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = task -> { };
        try {
            openAudioPage();
        } finally {
            LottieTask.EXECUTOR = lottieLoader;
            LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication()); // forget the held-back load
        }
    }

    private static void openAudioPage() {
        Fragment target = (Fragment) ARouter.getInstance().build("/new_tools/audio").navigation(RuntimeEnvironment.getApplication());
        assertTrue(target instanceof AudioFragment);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, target).commitNow();
            fail("the animation's asset name is hidden: the page cannot get past it");
        } catch (NullPointerException stop) {
            assertEquals(VolumeController.class.getName(), stop.getStackTrace()[0].getClassName());
        }
        AudioFragmentBinding views = (AudioFragmentBinding) ((AudioFragment) target).binding();
        assertEquals(View.VISIBLE, views.titleBarView.getBinding().backIcon.getVisibility());
        assertEquals(0, views.titleBarView.getBinding().titleText.length());
    }
}

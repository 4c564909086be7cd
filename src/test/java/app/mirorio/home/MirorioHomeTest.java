package app.mirorio.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.base.common.util.WeightedRandom;
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType;
import app.common.util.MusicPlayer;
import app.common.util.MusicType;
import app.mirorio.databinding.GameScratchFragmentMirorioBinding;
import kotlin.ranges.IntRange;

/**
 * The scratch page, /mirorio/pages/home: its route gives the page, hosted as StartProgram hosts a fragment route.
 * It binds its content to the scratch view model (30 scratches a day) and asks for its music; once its scratch
 * button is laid out, the overlay animation set over it is loaded by its asset name, a hidden string, and the
 * animation library refuses the empty name: the page stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class MirorioHomeTest {

    /** Lottie loads in place here, so the hidden animation name fails within this test and leaves no load behind. */
    @org.junit.Rule
    public final app.start.LottieInPlace lottieInPlace = new app.start.LottieInPlace();

    @Test
    public void thePageShowsUpToItsOverlaysHiddenAssetName() {
        Object target = ARouter.getInstance().build("/mirorio/pages/home").navigation(RuntimeEnvironment.getApplication());
        MirorioHomeFragment page = (MirorioHomeFragment) target;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();

        GameScratchFragmentMirorioBinding binding = (GameScratchFragmentMirorioBinding) page.binding;
        MirorioViewModel model = page.getSettingsViewModel();
        assertEquals(model, binding.content.getViewModel());
        assertEquals(30, model.getNegativeCount());
        assertEquals(MusicType.MIRORIO, MusicPlayer.INSTANCE.getCurrent());

        IllegalStateException stop = assertThrows(IllegalStateException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(stop.getMessage().contains("Unable to parse composition"));

        // the scratch's count rule: the end of the scratch animation (the listener the page sets on it) uses one scratch
        android.animation.ValueAnimator scratch = new android.animation.ValueAnimator();
        page.getAnimatorListener().onAnimationStart(scratch);
        assertFalse(binding.content.scratchButton.isEnabled());
        page.getAnimatorListener().onAnimationEnd(scratch);
        assertTrue(binding.content.scratchButton.isEnabled());
        assertEquals(29, model.getNegativeCount());
        assertEquals(1, model.getPositiveCount());
        assertEquals(29, model.getScratchByPass().getScratchRequest());
        assertEquals("29", model.getRemainingText().getValue());
    }

    @Test
    public void aCardsWeightSaysWhichRewardShowsIt() {
        MirorioViewModel model = new MirorioViewModel();
        WeightedRandom.Entry<IntRange> small = new WeightedRandom.Entry<>(new IntRange(20, 50));
        small.setWeight(LotteryType.GOLD.getWeight());
        model.requestUserWallet(small);
        float gold = model.getGoldRewardEvent().getValue();
        assertTrue(gold >= 20f && gold <= 50f);

        WeightedRandom.Entry<IntRange> medium = new WeightedRandom.Entry<>(new IntRange(60, 70));
        medium.setWeight(LotteryType.RED_PACKET.getWeight());
        model.requestUserWallet(medium);
        float ticket = model.getTicketDialogEvent().getValue();
        assertTrue(ticket >= 60f && ticket <= 70f);
        assertEquals(null, model.getCoinRewardEvent().getValue());
    }
}

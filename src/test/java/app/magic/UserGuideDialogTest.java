package app.magic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.camera.compress.GuideType;
import app.magic.dialog.UserGuideDialog;
import kotlin.Unit;

/**
 * The magic camera's guide dialog, asked for the effect the user came from: it shows one of the other
 * effects, holds against the back key, and its confirm button hands back the effect it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuideDialogTest {

    @Test
    public void offersAnotherEffectAndConfirmHandsItBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserGuideDialog dialog = new UserGuideDialog();
        Bundle args = new Bundle();
        args.putString("", GuideType.CARTOON.getValue()); // the key is a hidden string, which reads as "" here
        dialog.setArguments(args);
        AtomicInteger result = new AtomicInteger(-100);
        dialog.setOnResult(code -> { result.set(code); return Unit.INSTANCE; });
        dialog.show(activity.getSupportFragmentManager(), "guide");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(dialog.getBinding().guideImage.getDrawable());
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());
        dialog.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(result.get() >= 0 && result.get() <= 3);
        assertNotEquals(GuideType.CARTOON.ordinal(), result.get());
        assertFalse(dialog.isAdded());
    }
}

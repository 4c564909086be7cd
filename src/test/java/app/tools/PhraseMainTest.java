package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.phrase.PhraseMainActivity;

import static org.robolectric.Shadows.shadowOf;

/** /phrase/main from its route table. */
@RunWith(RobolectricTestRunner.class)
public class PhraseMainTest {

    /**
     * The route starts PhraseMainActivity; it colours the status bar, then asks the router for its phrase page,
     * whose path is a hidden string: the start stops there.
     */
    @Test
    public void phraseMainRunsUpToTheHiddenPagePath() {
        ARouter.getInstance().build("/phrase/main").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhraseMainActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PhraseMainActivity> controller = Robolectric.buildActivity(PhraseMainActivity.class, started);
        Throwable stopped = null;
        try {
            controller.create();
        } catch (HandlerException e) {
            stopped = e;
        }
        assertTrue(String.valueOf(stopped), stopped instanceof HandlerException);
        PhraseMainActivity page = controller.get();
        assertEquals(ContextCompat.getColor(page, R.color.PhraseStatusBar), page.getWindow().getStatusBarColor());
    }
}

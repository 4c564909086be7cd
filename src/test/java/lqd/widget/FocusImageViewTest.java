package lqd.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.eandroiddt.app.R;

/** The camera's focus view needs its three focus pictures (focusing, success, fail): without them it refuses; with them it starts hidden. */
@RunWith(RobolectricTestRunner.class)
public class FocusImageViewTest {

    @Test
    public void focusViewNeedsItsThreePictures() {
        Application app = RuntimeEnvironment.getApplication();
        assertThrows(RuntimeException.class, () -> new FocusImageView(app));
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.focus_focusing_id, "@drawable/bg_guanggao_vigame")
                .addAttribute(R.attr.focus_success_id, "@drawable/bg_guanggao_vigame")
                .addAttribute(R.attr.focus_fail_id, "@drawable/bg_guanggao_vigame")
                .build();
        assertEquals(View.GONE, new FocusImageView(app, attrs).getVisibility());
    }
}

package app.permission.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideCloseTest {

    /** The manifest's permission guide, started as Android starts it, shows its overlay; a tap on it closes the guide. */
    @Test
    public void tapOnTheGuideClosesIt() {
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        assertFalse(guide.isFinishing());
        assertTrue(guide.getEmptyView().performClick());
        assertTrue(guide.isFinishing());
    }
}

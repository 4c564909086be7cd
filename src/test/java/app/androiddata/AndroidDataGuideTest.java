package app.androiddata;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.StartProgram;

@RunWith(RobolectricTestRunner.class)
public class AndroidDataGuideTest {

    /**
     * /rp/androidData (the guide that /rp/main starts over the folder picker): it sets its background and layout,
     * then highlights its keyword in a colour that is a hidden string; Color.parseColor("") fails there.
     */
    @Test
    public void guideStopsAtItsHiddenHighlightColour() {
        assertThrows(StringIndexOutOfBoundsException.class, () -> StartProgram.run("/rp/androidData"));
    }
}

package app.render.gl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlUtilTest {

    /** A texture whose asset is missing fails as a texture that could not be made, not on a null bitmap. */
    @Test
    public void missingTextureAssetFailsAsNoTexture() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> GlUtil.loadTexture(RuntimeEnvironment.getApplication(), "missing.png"));
        assertEquals(RuntimeException.class, e.getClass());
    }
}

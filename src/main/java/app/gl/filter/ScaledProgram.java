/*
 * Turns an output size into two uniforms, one per axis, each holding zoom divided by that axis's
 * size. initProgram must run before setScale so that both locations are filled in.
 */
package app.gl.filter;

import android.content.Context;
import android.opengl.GLES20;

import app.render.gl.GlUtil;
import app.strings.StringDecoder;
import app.text.ByteStrings;

public class ScaledProgram extends GlFilter
{
    public float scaleX;

    public float scaleY;

    public int uniformXLocation;

    public int uniformYLocation;

    /**
     * Only setScale reads this, so a new zoom takes effect at the next setScale call.
     */
    public float zoom = 1f;

    
    public ScaledProgram(Context context) {
        super(context,
                GlUtil.readAssetText(context, StringDecoder.decode(new byte[]{},0x59)),
                GlUtil.readAssetText(context, ByteStrings.decode(new byte[]{},0xFD)));
    }

    
    @Override
    public void initProgram() {
        super.initProgram();
        uniformXLocation = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{},0x4B));
        // Before this runs, both location fields still hold their default 0, which setScale would
        // then write to.
        uniformYLocation = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{},0x7A));
    }

    
    // A zero size sets the matching uniform to 0 instead of dividing by it.
    public void setScale(final float scaleX, final float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Example: with zoom 1 and scaleX 1080 the uniform gets 1/1080, about 0.000926.
        if (scaleX != 0f) setFloat(uniformXLocation, zoom / scaleX);
        else setFloat(uniformXLocation, 0f);
        if (this.scaleY != 0f) setFloat(uniformYLocation, zoom / this.scaleY);
        else                   setFloat(uniformYLocation, 0f);
    }


    /**
     * Takes shader sources directly instead of reading them from assets; SplitProgram uses this to
     * share its sources with its children.
     */
    public ScaledProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }
}

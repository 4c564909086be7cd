/*
 * Filter program with caller-given shader sources. After base initialisation it looks up three
 * uniform locations and resets scale.
 */
package app.gl.filter.preview;

import android.content.Context;
import android.opengl.GLES20;

import app.gl.filter.GlFilter;
import app.strings.StringDecoder;
import app.text.ByteStrings;

public class SplitBaseProgram extends GlFilter
{
    public int uniformLocation;

    public int uniformLocation2;

    public int uniformLocation3;

    public float scale;


    public SplitBaseProgram(final Context context, final String vertexShader, final String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }


    @Override
    public void initProgram() {
        super.initProgram();
        uniformLocation2 = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{},0xB8));
        uniformLocation3 = GLES20.glGetUniformLocation(program, ByteStrings.decode(new byte[]{},0x21));
        uniformLocation = GLES20.glGetUniformLocation(program, StringDecoder.decode(new byte[]{},0x20));
        // Every initProgram call, a repeated one included, puts scale back to 1 whatever it held
        // before.
        scale = 1f;
    }
}

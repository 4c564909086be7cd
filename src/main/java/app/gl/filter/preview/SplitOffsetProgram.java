/*
 * Filter program with caller-given shader sources. Once the base program is initialised, it
 * records one uniform location from the linked program.
 */
package app.gl.filter.preview;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.filter.GlFilter;
import app.strings.StringDecoder;

public class SplitOffsetProgram extends GlFilter
{
    public int uniformLocation3;


    public SplitOffsetProgram(final Context context, final String vertexShader, final String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }


    @Override
    public void initProgram() {
        super.initProgram();
        // Read after super.initProgram, so it uses the program handle that call left.
        uniformLocation3 = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{},0xB));
    }
}

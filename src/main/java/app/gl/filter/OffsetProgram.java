/*
 * Builds a GL filter program from two asset shader sources. Once the base program is initialised,
 * it keeps one extra uniform location that callers can write to.
 */
package app.gl.filter;

import android.content.Context;
import android.opengl.GLES30;

import app.render.gl.GlUtil;
import app.text.ByteStrings;

public class OffsetProgram extends GlFilter
{
    public int uniformLocation2;


    public OffsetProgram(final Context context) {
        super(context,
                GlUtil.readAssetText(context, ByteStrings.decode(new byte[]{},0xBB)),
                GlUtil.readAssetText(context, ByteStrings.decode(new byte[]{},0xC5)));
    }


    @Override
    public void initProgram() {
        super.initProgram();
        // Runs after super.initProgram, so it reads whatever program that call left; a name the
        // linked program lacks gives -1.
        uniformLocation2 = GLES30.glGetUniformLocation(program, ByteStrings.decode(new byte[]{},0x25));
    }
}

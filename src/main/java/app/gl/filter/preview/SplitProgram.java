/*
 * Wraps two ScaledProgram children and passes each lifecycle call on to them after doing its own
 * work: program init, framebuffer setup and release, output size and destruction. On a size
 * change, one child gets the reciprocal of the height and the other the reciprocal of the width,
 * each with its other axis zeroed. destroy nulls the children, and after that every forwarding
 * method skips them.
 */
package app.gl.filter.preview;

import android.content.Context;

import app.gl.filter.GlFilter;
import app.gl.filter.ScaledProgram;

public class SplitProgram extends GlFilter
{
    public SplitProgram(final Context context) {
        // Passes null shader sources to GlFilter; here only the children get asset-loaded sources.
        super(context, null, null);
        scaledChild = new ScaledProgram(context);
        offsetChild = new ScaledProgram(this.context);
    }

    /**
     * Set in both constructors and cleared only by destroy; the null checks below rely on that.
     */
    public ScaledProgram scaledChild;
    public ScaledProgram offsetChild;



    @Override
    public void destroy() {
        super.destroy();
        if (scaledChild != null) {
            scaledChild.destroy();
            // Clearing the field makes a second destroy, or any later forwarded call, skip this
            // child.
            scaledChild = null;
        }
        if (offsetChild != null) {
            offsetChild.destroy();
            offsetChild = null;
        }
    }



    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();
        if (scaledChild != null) {
            scaledChild.releaseFramebuffer();
        }
        if (offsetChild != null) {
            offsetChild.releaseFramebuffer();
        }
    }



    @Override
    public void initFramebuffer(int width, int height) {
        super.initFramebuffer(width, height);
        if (scaledChild != null) {
            scaledChild.initFramebuffer(width, height);
        }
        if (offsetChild != null) {
            offsetChild.initFramebuffer(width, height);
        }
    }



    // The first child scales along the height only, the second along the width only.
    @Override
    public void onOutputSizeChanged(int width, int height) {
        // Example with zoom 1 and a 1080 by 1920 output: scaledChild gets x 0 and y 1/1920, and
        // offsetChild gets x 1/1080 and y 0.
        if (scaledChild != null) {
            scaledChild.setScale(0f, height);
        }
        if (offsetChild != null) {
            offsetChild.setScale(width, 0f);
        }
    }



    @Override
    public void setOutputSize(int width, int height) {
        // Writes the size straight into the fields of this filter and both children instead of
        // calling their setOutputSize.
        outputWidth = width;
        outputHeight = height;
        if (scaledChild != null) {
            scaledChild.outputWidth = width;
            scaledChild.outputHeight = height;
        }
        if (offsetChild != null) {
            offsetChild.outputWidth = width;
            offsetChild.outputHeight = height;
        }
    }



    @Override
    public void initProgram() {
        // Parent first, then each child, so each child's uniform lookups follow the parent's
        // initialisation.
        super.initProgram();
        if (scaledChild != null) {
            scaledChild.initProgram();
        }
        if (offsetChild != null) {
            offsetChild.initProgram();
        }
    }



    public SplitProgram(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        // Both children get the same two shader sources as this filter.
        scaledChild = new ScaledProgram(context, vertexShader, fragmentShader);
        offsetChild = new ScaledProgram(this.context, vertexShader, fragmentShader);
    }
}

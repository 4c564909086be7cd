/*
 * Wraps five sub-filters (overlay, indicator, ticker, layer, badge) and keeps their GL lifecycle
 * in step with this filter's own. The indicator, ticker and layer framebuffers are allocated at a
 * fraction of the requested size set by scale, while overlay and badge get the full size. Each
 * lifecycle method calls through to the children that are still non-null. Once destroy runs, every
 * child is null, so later calls skip them.
 */
package app.gl.filter.preview;

import android.content.Context;

import app.gl.filter.GlFilter;
import app.render.gl.GlUtil;
import app.util.StringDecoder;

public class ScaledView extends GlFilter {

    public TextureFilter overlay;
    public SplitScaledProgram indicator;
    public SplitOffsetProgram ticker;
    public SplitProgram layer;
    public SplitBaseProgram badge;

    // Size factor for the intermediate passes (indicator, ticker, layer)
    public float scale = 0.5f;

    public ScaledView(Context context) {
        super(context, null, null);
        overlay = new TextureFilter(context);
        indicator = new SplitScaledProgram(this.context);


        // Reads shader text from assets inside the constructor, so the context must already reach
        // the app's assets.
        ticker = new SplitOffsetProgram(this.context, StringDecoder.decode(new byte[]{}, 168), GlUtil.readAssetText(this.context, StringDecoder.decode(new byte[]{}, 239)));
        layer = new SplitProgram(this.context);
        badge = new SplitBaseProgram(this.context, StringDecoder.decode(new byte[]{}, 167), GlUtil.readAssetText(this.context, StringDecoder.decode(new byte[]{}, 20)));
    }

    @Override
    public void destroy() {
        // The parent is torn down first, then each child in field order.
        super.destroy();
        if (overlay != null) {
            overlay.destroy();
            // Nulling each child after destroying it stops a second destroy from reaching it
            // again, and makes the framebuffer methods skip it.
            overlay = null;
        }
        if (indicator != null) {
            indicator.destroy();
            indicator = null;
        }
        if (ticker != null) {
            ticker.destroy();
            ticker = null;
        }
        if (layer != null) {
            layer.destroy();
            layer = null;
        }
        if (badge != null) {
            badge.destroy();
            badge = null;
        }
    }

    @Override
    public void releaseFramebuffer() {
        super.releaseFramebuffer();
        if (overlay != null) {
            overlay.releaseFramebuffer();
        }
        if (indicator != null) {
            indicator.releaseFramebuffer();
        }
        if (ticker != null) {
            ticker.releaseFramebuffer();
        }
        if (layer != null) {
            layer.releaseFramebuffer();
        }
        if (badge != null) {
            badge.releaseFramebuffer();
        }
    }

    @Override
    public void initFramebuffer(int width, int height) {
        super.initFramebuffer(width, height);
        if (overlay != null) {
            overlay.initFramebuffer(width, height);
        }
        if (indicator != null) {
            // Uses the same truncated size as ticker and layer, so all three scaled passes match.
            indicator.initFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (ticker != null) {
            ticker.initFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (layer != null) {
            layer.initFramebuffer((int) (width * scale), (int) (height * scale));
        }
        if (badge != null) {
            badge.initFramebuffer(width, height);
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        if (indicator != null) {
            indicator.onOutputSizeChanged((int) (width * scale), (int) (height * scale));
        }
        if (layer != null) {
            layer.onOutputSizeChanged((int) (width * scale), (int) (height * scale));
        }
    }

    @Override
    public void setOutputSize(int width, int height) {
        // Keeps the unscaled size. Overlay, ticker and badge get their fields set directly, while
        // indicator and layer go through their own setOutputSize.
        outputWidth = width;
        outputHeight = height;
        if (overlay != null) {
            overlay.outputWidth = width;
            overlay.outputHeight = height;
        }
        if (indicator != null) {
            indicator.setOutputSize(width, height);
        }
        if (ticker != null) {
            ticker.outputWidth = width;
            ticker.outputHeight = height;
        }
        if (layer != null) {
            layer.setOutputSize(width, height);
        }
        if (badge != null) {
            badge.outputWidth = width;
            badge.outputHeight = height;
        }
    }
}

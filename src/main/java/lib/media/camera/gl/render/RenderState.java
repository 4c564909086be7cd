package lib.media.camera.gl.render;

/** State shared between the camera page and its render thread: a pending single-frame capture and who takes it. */
public class RenderState {
    private static final RenderState INSTANCE = new RenderState();

    /** Set to capture the next drawn frame; the render thread clears it once captured. */
    public volatile boolean captureRequested = false;
    /** Receives the captured frame. */
    public volatile BitmapSink bitmapSink;

    public static RenderState getInstance() {
        return INSTANCE;
    }
}

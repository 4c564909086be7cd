/*
 * Groups render state: an optional event listener, an initialized flag and scale factors, with one
 * shared default instance.
 */
package app.camera.core;

import app.gl.state.size.ScaleFactors;

public class RenderState {
    public static final RenderState DEFAULT = new RenderState();
    public CameraEventListener core = null;
    public boolean initialized = false;
    public ScaleFactors size = new ScaleFactors();
}

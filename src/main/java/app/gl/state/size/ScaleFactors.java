/*
 * Holds horizontal and vertical scale factors, each starting at 0.5.
 */
package app.gl.state.size;

public class ScaleFactors {
    public float scaleX = 0.5f;
    public float scaleY = 0.5f;
}

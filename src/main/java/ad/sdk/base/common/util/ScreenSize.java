package ad.sdk.base.common.util;

/** A screen's size in pixels; value is its shorter side, the width that fits either orientation. */
public class ScreenSize {
    public final int width;
    public final int height;
    public final int value;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.value = Math.min(width, height);
    }
}

/*
 * Integer ids for image resources.
 */
package app.image.loader2;

/**
 * Image resource ids.
 */
public final class ResourceIds {
    public static final int api_bg_full_native = 2131689472;

    public static final int api_icon_close_gray = 2131689473;

    public static final int api_icon_progress = 2131689476;

    /**
     * Because it is assigned in the static block, it is not a compile-time constant and is read at
     * run time.
     */
    public static final int api_icon_image_empty;

    public static final int ic_launcher = 2131689482;

    static {
        api_icon_image_empty = 2131689475;
    }
}

package ad.sdk.common.util.display;

import android.content.Context;

import ad.sdk.base.common.util.MainThreadHandler;
import ad.sdk.base.common.util.ScreenSize;

/**
 * Sizes for ad images: the screen's size, and the width an ad image takes (the shorter screen
 * side). The other ImageSizeCalculator names of the ad layer are subclasses of this one.
 */
public class ImageSizeCalculator {
    public static ScreenSize getScreenSize(Context context) {
        return MainThreadHandler.getScreenSize(context);
    }

    public static ScreenSize calculate(Context context) {
        return getScreenSize(context);
    }
}

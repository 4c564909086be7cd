package ad.sdk.common.utils.screen;

/** Sizes for ad images, under the name this package's callers use. */
public class ImageSizeCalculator extends ad.sdk.common.util.display.ImageSizeCalculator {
}

package ad.sdk.utils.common.screen;

/** Sizes for ad images, under the name this package's callers use. */
public class ImageSizeCalculator extends ad.sdk.common.util.display.ImageSizeCalculator {
}

package app.image.size;

/** Sizes for ad images, under the name this package's callers use. */
public class ImageSizeCalculator extends ad.sdk.common.util.display.ImageSizeCalculator {
}

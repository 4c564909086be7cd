package ad.sdk.util.image.loader;

/** Loads an ad's image into a bitmap, under the name this package's callers use. */
public class ImageLoaderProvider extends app.image.loader.ImageLoader {
}

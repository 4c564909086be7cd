package sdk.core.utils.image.loader;

/** Loads an ad's image into a bitmap, under the name this package's callers use. */
public class ImageLoader extends app.image.loader.ImageLoader {
}

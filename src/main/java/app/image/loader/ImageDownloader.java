package app.image.loader;

/** Loads an ad's image into a bitmap, under the name this package's callers use. */
public class ImageDownloader extends app.image.loader.ImageLoader {
}

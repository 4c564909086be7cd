package ad.sdk.media.image.loader;

/** Loads an ad's image into a bitmap, under the name this package's callers use. */
public class AdImageLoader extends app.image.loader.ImageLoader {
}

package adsdk.ads.base.render.image;

/** Loads an ad's image into a bitmap, under the name this package's callers use. */
public class BitmapLoader extends app.image.loader.ImageLoader {
}

package ad.sdk.common.util.image;

/** Told when an ad image has loaded or failed, under the name this package's callers use. */
public interface ImageLoadCallback extends app.image.loader.ImageLoadCallback {
}

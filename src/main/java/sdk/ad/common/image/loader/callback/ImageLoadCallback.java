package sdk.ad.common.image.loader.callback;

/** Told when an ad image has loaded or failed, under the name this package's callers use. */
public interface ImageLoadCallback extends app.image.loader.ImageLoadCallback {
}

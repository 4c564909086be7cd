/*
 * Callback that reports whether an operation succeeded, along with a message.
 */
package ad.core;

public interface AdResultCallback {

    void onResult(boolean isSuccess, String message);

}

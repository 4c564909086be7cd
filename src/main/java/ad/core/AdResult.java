package ad.core;

/**
 * Two-state outcome. AdResultCallback reports the same outcome as a boolean.
 */
public enum AdResult {
    SUCCESS,  // 成功
    FAIL      // 失败
}

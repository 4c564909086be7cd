package sdk.main.base.core.manager;

/** How loading a config ended. */
public enum ConfigResult {
    SUCCESS,
    FAIL
}

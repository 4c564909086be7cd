package sdk.main.base.core.manager;

/** What the app hands AdHolder.initSdk: whether the SDK logs (debug). */
public class SdkConfig {
    public boolean debug;

    public SdkConfig(boolean debug) {
        this.debug = debug;
    }
}

package sdk.main.base.core.manager;

/** The kinds of config the SDK loads: ads, and the MM channel. */
public enum ConfigType {
    CTYPE_AD,
    CTYPE_MM
}

package sdk.main.base.core.manager;

/** The kinds of config the SDK loads: ads, the MM channel, games and the XYX config. */
public enum ConfigType {
    CTYPE_AD,
    CTYPE_MM,
    CTYPE_GAME,
    CTYPE_XYX
}

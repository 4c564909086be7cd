package app.log.config;

/** The log tag of the Baidu splash agent. */
public class LogConfig {
    public static final String TAG = "ad-baidu";
}

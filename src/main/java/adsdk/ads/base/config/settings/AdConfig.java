package adsdk.ads.base.config.settings;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import ad.core.AdManager2;

/**
 * The ad layer's settings by name, read from the application's manifest meta-data (e.g. "wbADFiles",
 * the asset folder that holds the files naming the ad platforms' adapters).
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** The setting's value, or "" when the manifest does not set it. */
    public String getString(String key) {
        Application app = AdManager2.getManager().application;
        if (app == null) return "";
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta != null ? meta.get(key) : null;
            return value != null ? value.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

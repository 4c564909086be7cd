/*
 * Terminal collector of the config refresh flow: every emitted SafeConfig becomes the current
 * in-memory config, and non-fallback ones are also written to preferences.
 */
package app.config;

import android.content.SharedPreferences;

import o0O0Oo0.o0oo0o0O.oO0Oo0Oo;
import o0O0Oo0.oO00Ooo0_2;

import o0oo0o0O.o0O0OoOo.oO00o00.oooOoooo;

public final class ConfigPrefsSaver implements oooOoooo {
    @Override
    public Object emit(Object obj, oO0Oo0Oo continuation) {
        SafeConfig safeConfig = (SafeConfig) obj;
        SafeConfigHolder.INSTANCE.setConfig(safeConfig);
        // Skipping fallbacks keeps a default config built on failure from overwriting a previously
        // stored one.
        if (!safeConfig.isFallback) {
            ConfigPrefs configPrefs = ConfigPrefs.INSTANCE;
            ConfigWriter configWriter = new ConfigWriter(safeConfig);
            SharedPreferences.Editor editor = ((SharedPreferences) ConfigPrefs.prefs.getValue()).edit();
            configWriter.invoke(editor);
            editor.apply();
        }
        return oO00Ooo0_2.o0O0OoOo;
    }
}

package androidx.appcompat.app.nat.vmn;

import android.content.Context;

/**
 * Stand-in for the native SDK's Umeng bridge (UMC), which starts Umeng's common statistics. Umeng's
 * native parts cannot load on the JVM, so nothing is started and nothing is reported.
 */
public final class UMC {
    private UMC() {
    }

    public static void initCommon(Context context) {
    }
}

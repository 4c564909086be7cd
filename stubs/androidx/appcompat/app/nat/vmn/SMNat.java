// Stands in for the vimedia engine's native social bridge (SMNat, JNI into a native library that is
// not here): the results it would hand to the engine go nowhere.
package androidx.appcompat.app.nat.vmn;

import java.util.HashMap;

public final class SMNat {
    private SMNat() {
    }

    public static void nativeOnLoginResult(int type, HashMap<String, String> result) {
    }

    public static void nativeOnUpdateUserInfoFinish(int type, HashMap<String, String> result) {
    }

    public static void nativeOnAskResult(HashMap<String, String> result) {
    }
}

package androidx.appcompat.app.nat.vm;

import java.util.HashMap;

/**
 * Stand-in for the Java side of the ad SDK's core native bridge (CoNat: JNI into libvigame.so, like
 * ANat and CaNat). Only the methods the app calls; their bodies are in the native stand-in
 * (stubs/native/vigame_standin.c), which has no core: it keeps no config and ignores what it is told.
 */
public final class CoNat {
    private CoNat() {
    }

    public static native void init();

    public static native void setLogFlag(int flag);

    public static native void nativeSetActive(int active);

    public static native void showUpdate(HashMap<String, String> info);

    public static native void nativeUpdateMMChl();

    public static native void nativeUpdateADCfg();
}

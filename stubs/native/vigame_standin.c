/*
 * Stand-in for the native side of the ad SDK (libvigame.so), which ANat and CaNat
 * (androidx/appcompat/app/nat/vm) declare and the SDK loads with System.loadLibrary. The real library
 * holds the ad strategy: the ad config, the positions and the cached ads. This stand-in has none: it
 * knows no position, has no ad ready or cached (no fill), and does nothing when told of events, so the
 * Java side runs its own paths. Built with gcc by tools/android-prepare.sh into target/native/.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_setAutoCheckFlag(JNIEnv *env, jclass cls, jobject a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_setDebug(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_forceUpdateADCfg(JNIEnv *env, jclass cls) { }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getAPICode(JNIEnv *env, jclass cls, jstring a0) { return NULL; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_init(JNIEnv *env, jclass cls) { }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getClickLimitNum(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getBannerUpdateTime(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getIconUpdateTime(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getVideoLimitOpenNum(JNIEnv *env, jclass cls) { return 0; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isAdPositionExist(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isAdTypeExist(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isADStrategyOpened(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isADReady(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isAdOpen(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isAdBeOpenInLevel(JNIEnv *env, jclass cls, jstring a0, jint a1) { return JNI_FALSE; }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativegetPositionType(JNIEnv *env, jclass cls, jstring a0) { return NULL; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeADTJ(JNIEnv *env, jclass cls, jint a0, jint a1, jint a2) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeLockStatusChange(JNIEnv *env, jclass cls, jint a0, jint a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeEventChanged(JNIEnv *env, jclass cls, jstring a0) { }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getReadyStatus(JNIEnv *env, jclass cls, jstring a0) { return 0; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isADLimit(JNIEnv *env, jclass cls, jstring a0) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_closeAD(JNIEnv *env, jclass cls, jstring a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_openAD(JNIEnv *env, jclass cls, jstring a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_openAD5(JNIEnv *env, jclass cls, jstring a0, jint a1, jint a2, jint a3, jint a4) { }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getAdPositionParam(JNIEnv *env, jclass cls, jstring a0, jstring a1) { return NULL; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_biddingEcpm(JNIEnv *env, jclass cls, jint a0, jint a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_loadAllAD(JNIEnv *env, jclass cls) { }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_loadAD(JNIEnv *env, jclass cls, jstring a0) { return -1; /* nothing to load: no position */ }
JNIEXPORT jint JNICALL Java_androidx_appcompat_app_nat_vm_ANat_loadAD3(JNIEnv *env, jclass cls, jstring a0, jint a1, jint a2) { return -1; /* nothing to load: no position */ }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getStrategyName(JNIEnv *env, jclass cls, jstring a0) { return NULL; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeOnAdClicked(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeOpenResult(JNIEnv *env, jclass cls, jint a0, jint a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeGameAwaken(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeSetSourceItemStatus(JNIEnv *env, jclass cls, jint a0, jint a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeSetPositionName(JNIEnv *env, jclass cls, jint a0, jstring a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_closeAutoPos(JNIEnv *env, jclass cls, jstring a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_openAutoPos(JNIEnv *env, jclass cls, jstring a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_openedBanner(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_ANat_closeBanner(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_isBannerVisible(JNIEnv *env, jclass cls) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeIsAwakenADSuitable(JNIEnv *env, jclass cls) { return JNI_FALSE; }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_getADCache(JNIEnv *env, jclass cls, jstring a0, jint a1, jint a2, jint a3, jint a4, jint a5) { return NULL; }
JNIEXPORT jstring JNICALL Java_androidx_appcompat_app_nat_vm_ANat_nativeGetProperty(JNIEnv *env, jclass cls, jstring a0) { return NULL; }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CaNat_nativeCustomerEvent(JNIEnv *env, jclass cls, jstring a0, jstring a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CaNat_nativeGetCashCfg(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CaNat_nativeCashMoney(JNIEnv *env, jclass cls, jint a0, jstring a1, jstring a2, jfloat a3, jint a4) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CaNat_nativeReportBalance(JNIEnv *env, jclass cls, jint a0, jint a1) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CaNat_nativeSetDomainType(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_init(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_setLogFlag(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_nativeSetActive(JNIEnv *env, jclass cls, jint a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_showUpdate(JNIEnv *env, jclass cls, jobject a0) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_nativeUpdateMMChl(JNIEnv *env, jclass cls) { }
JNIEXPORT void JNICALL Java_androidx_appcompat_app_nat_vm_CoNat_nativeUpdateADCfg(JNIEnv *env, jclass cls) { }

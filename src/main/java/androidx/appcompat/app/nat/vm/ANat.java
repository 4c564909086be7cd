package androidx.appcompat.app.nat.vm;

/**
 * Holds only static members and a private constructor, so it is never instantiated. Every native
 * method here needs its library loaded before the first call, otherwise the call throws
 * UnsatisfiedLinkError.
 */
public final class ANat {
    private ANat() {
    }

    /**
     * Result codes handed to onConfigResult: 0 is success and 1 to 8 are distinct failure causes.
     * They are declared out of numeric order, so compare against the named constants.
     */
    public static final int SUCCESS = 0;
    public static final int SFAIL_ADFLAG = 3;
    public static final int SFAIL_NET = 6;
    public static final int SFAIL_APIGET = 1;
    public static final int SFAIL_DEBUG = 2;
    public static final int SFAIL_EXPIRES = 4;
    public static final int SFAIL_TASKING = 5;
    public static final int SFAIL_CONNECT_ERROR = 7;
    public static final int SFAIL_CONFIG_ERROR = 8;
    /**
     * Only one config callback is held at a time, shared by the whole process because it is
     * static.
     */
    private static o0O0OoOo a;

    public static native void setAutoCheckFlag(Boolean flag);

    /**
     * 设置debug级别
     */
    public static native void setDebug(int debugLv);

    /**
     * 强制刷新广告配置
     */
    public static native void forceUpdateADCfg();

    /**
     * 取得API代码
     */
    public static native String getAPICode(String strName);

    public static native void init();

    /**
     * With no callback registered, the code is dropped silently and nothing is queued for a later
     * listener.
     */
    public static void onConfigResult(int code) {
        if (a != null) a.onResult(code);
    }

    public static void onConfigLoaded() {
        if (a != null) a.onLoaded();
    }

    /**
     * Replaces any earlier callback; passing null stops delivery of later results and load
     * notices.
     */
    public static void setConfigCallback(o0O0OoOo callback) {
        a = callback;
    }

    public static native int getClickLimitNum();

    public static native int getBannerUpdateTime();

    public static native int getIconUpdateTime();

    public static native int getVideoLimitOpenNum();

    public static native boolean isAdPositionExist(String position);

    public static native boolean isAdTypeExist(String type);

    /**
     * 广告策略是否开启
     */
    public static native boolean isADStrategyOpened(String strName);

    public static native boolean isADReady(String strName);

    public static native boolean isAdOpen(String strName);

    public static native boolean isAdBeOpenInLevel(String adName ,  int level);

    public static native String nativegetPositionType(String strName);

    public static native void nativeADTJ(int opt, int adType, int adId);

    public static native void nativeLockStatusChange(int adId, int status);

    public static native void nativeEventChanged(String event_name);

    public static native int getReadyStatus(String strName);

    public static native boolean isADLimit(String strName);

    public static native void closeAD(String strName);

    public static native void openAD(String strName);

    public static native void openAD5(String sn, int showspace, int openspace, int biggap, int smallgap);

    public static native String getAdPositionParam(String position, String key);

    public static native void biddingEcpm(int adId, int price);

    public static native void loadAllAD();

    public static native int loadAD(String strName);

    public static native int loadAD3(String strName, int level, int subid);

    public static native String getStrategyName(String strName);

    public static native void nativeOnAdClicked(int src);

    public static native void nativeOpenResult(int src, int rslt);

    public static native void nativeGameAwaken();

    public interface o0O0OoOo {

        void onResult(int code);

        void onLoaded();
    }

    public static native void nativeSetSourceItemStatus(int iItemID, int status);

    public static native void nativeSetPositionName(int status, String name);

    /** 关闭自动广告位 */
    public static native void closeAutoPos(String name);

    /** 开启自动广告位 */
    public static native void openAutoPos(String name);

    public static native void openedBanner();

    public static native void closeBanner(int time);

    public static native boolean isBannerVisible();

    public static native boolean nativeIsAwakenADSuitable();

    public static native String getADCache(String adname, int advert, int type, int modeltime, int topmodel, int downmodel);

    /** 取得属性 */
    public static native String nativeGetProperty(String property);
}

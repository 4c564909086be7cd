package androidx.appcompat.app.nat.vm;

import android.util.Log;

public class CaNat {

    public static final int EVENT = 0;
    public static final int BALANCE = 1;
    public static final int CONFIG = 2;
    public static final int CASH = 3;
    public static final int DIAMOND = 4;
    /**
     * Single static callback; setCashResponseCallback replaces it, and null stops delivery.
     */
    private static o0O0OoOo a;

    /**
     * Without a callback the response is not kept: it is logged as an error and lost.
     */
    public static void responseCashCallBack(String response, int request, int requestCode) {
        if (a != null) {
            a.o0O0OoOo(response, request, requestCode);
        } else {
            Log.e("error", "callback is null, plz call setCashResponseCallback.");
        }
    }

    public static void setCashResponseCallback(o0O0OoOo callback) {
        a = callback;
    }

    public interface o0O0OoOo {
        public void o0O0OoOo(String response, int requestType, int requestCode);
    }

    /**
     * 用户事件
     */
    public static native void nativeCustomerEvent(String proto, String event);

    /**
     * 提现配置
     */
    public static native void nativeGetCashCfg();

    /**
     * 提现申请
     */
    public static native void nativeCashMoney( int gtype , String pid , String title , float money , int cost );

    /**
     * 上报余额
     */
    public static native void nativeReportBalance( int atype , int count );

    /**
     * 地址类型
     */
    public static native void nativeSetDomainType( int urlType );
}

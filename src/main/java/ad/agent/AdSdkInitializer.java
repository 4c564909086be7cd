/*
 * Initializes the GDT SDK with the given app id and the AdManager2 application, turns on its
 * multi-process mode, and sets a static flag so later calls return early.
 */
package ad.agent;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.core.AdManager2;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * GDT SDK initialization; runs only once.
 */
public class AdSdkInitializer {

    private static boolean initialized = false;

    public static void initSdk(String appId) {
        // A null app id returns without setting the flag, so a later call with a real id can still
        // initialize.
        if (initialized || appId == null) {
            return;
        }
        GDTAdSdk.init(AdManager2.getManager().application, appId);
        MultiProcessFlag.setMultiProcess(true);
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        initialized = true;
    }
}

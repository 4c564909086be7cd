/*
 * Connects the app's TrackEventDispatcher to the Reyun Tracking SDK. init registers one listener,
 * and each event it receives first starts the SDK through initTrackingSdk. "register" and "pay"
 * map to dedicated SDK calls, "launch" only starts the SDK, and every other event is forwarded
 * with setEvent. Both pay overloads report a payment in CNY under a time-based transaction id.
 */
package app.reyun.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.nat.vmn.Utils;

import com.reyun.tracking.sdk.Tracking;

import java.util.HashMap;
import java.util.Map;

import sdk.lib.support.common.tools.log.SdkUtils;
import sdk.core.base.manager.impl.AdSdk;
import sdk.shared.util.lang.ByteDecoder;
import sdk.core.track.TrackAdapter;
import sdk.core.track.TrackEventDispatcher;
import sdk.core.track.channel.BuyIdChecker;

/**
 * Forwards events from TrackEventDispatcher to the Reyun Tracking SDK. initialized only ever goes
 * from false to true; trackingStarted is cleared on activity destroy so the next event restarts the SDK.
 */
public class ReyunTracker extends TrackAdapter {
    public boolean trackingStarted;
    public boolean initialized;
    public static final String TAG = "track-reyun";

    public ReyunTracker() {
        this.trackingStarted = false;
        this.initialized = false;
    }

    @Override
    public void onCreate(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        Tracking.exitSdk();
        this.trackingStarted = false;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public boolean init(Context context) {
        // Repeated init calls return early, so each instance registers its listener only once.
        if (this.initialized) {
            return true;
        }
        this.initialized = true;
        SdkUtils.printLog(TAG, " init    ");
        Tracking.setDebugMode(true);
        TrackEventDispatcher.getInstance().register(0, new TrackEventDispatcher.AdapterProvider() {
            @Override
            public void onEvent(String event, Map<String, String> map) {
                SdkUtils.printLog(TAG, " report  event = " + event + "  , map = "
                        + (map != null ? map.toString() : "null"));
                ReyunTracker.this.initTrackingSdk();
                // Event names are matched case-insensitively.
                if (event.equalsIgnoreCase("register")) {
                    Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
                } else if (event.equalsIgnoreCase("pay")) {
                    // Pay events carry no amount here: the fixed values 1.0, 1.0 and 1 are
                    // reported whatever the map holds.
                    ReyunTracker.this.pay(1.0, 1.0, 1);
                } else if (!event.equalsIgnoreCase("launch")) {
                    Tracking.setEvent(event, map);
                }
            }
        });
        return true;
    }

    public void initTrackingSdk() {
        // The flag is set before the SDK starts, so a nested call made during startup returns at
        // once.
        if (this.trackingStarted) {
            return;
        }
        this.trackingStarted = true;
        String ReYunAppKey = SdkUtils.getMetaData(AdSdk.getInstance().getContext(), "ReYunAppKey");
        Tracking.initWithKeyAndChannelId(AdSdk.getInstance().application, ReYunAppKey, Utils.getChannel());
        // Buy-channel setup and the BuyIdChecker run only for an app key longer than 3 characters.
        // The checker starts when the buy ID is empty or "notMatch".
        if (ReYunAppKey.length() > 3) {
            Utils.delaySetBuyChannel();
            String buyID = Utils.getNormalBuyID();
            if (TextUtils.isEmpty(buyID) || TextUtils.equals(buyID, "notMatch")) {
                new BuyIdChecker().check();
            }
        }

    }

    @Override
    public void event(Context context, String eventName) {
    }

    @Override
    public void event(Context context, String eventName, String label) {
    }

    @Override
    public void event(Context context, String eventName, HashMap<String, String> attributes) {
    }

    @Override
    public void trackEvent(Context context, String eventName, HashMap<String, String> attributes) {
    }

    @Override
    public void pay(double inPrice, double amount, int virPrice) {
        this.initTrackingSdk();
        // The transaction id is the current time plus 455 ms, so a time of 1,000,000 becomes
        // "1000455".
        long transId = System.currentTimeMillis() + 455L;
        String payId = ByteDecoder.concat("", virPrice);
        // virPrice 10 and 11 become "alipay" and "weixinpay"; other codes keep the value
        // ByteDecoder.concat built from virPrice.
        if (virPrice == 10) {
            payId = "alipay";
        } else if (virPrice == 11) {
            payId = "weixinpay";
        }
        // The amount is narrowed to float and always reported in CNY.
        Tracking.setPayment(String.valueOf(transId), payId, "CNY", (float) inPrice);
    }

    @Override
    public void pay(double inPrice, String purchase, int productCount, double purchasePrice, int virPrice) {
        this.initTrackingSdk();
        long currencyAmount = System.currentTimeMillis() + 455L;
        String payId = ByteDecoder.concat("", virPrice);
        if (virPrice == 10) {
            payId = "alipay";
        } else if (virPrice == 11) {
            payId = "weixinpay";
        }
        // Same mapping as the three-argument pay; only inPrice and virPrice reach the SDK.
        Tracking.setPayment(String.valueOf(currencyAmount), payId, "CNY", (float) inPrice);
    }
}

package sdk.util.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/** Follows the battery: its receiver, registered for ACTION_BATTERY_CHANGED, keeps the last level and charging state. */
public class BatteryMonitor {
    public int level = -1;
    public int scale = 100;
    public boolean charging;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, level);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, scale);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    };

    public static final class Holder {
        public static final BatteryMonitor INSTANCE = new BatteryMonitor();
    }
}

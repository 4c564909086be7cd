/*
 * Broadcast receiver whose onReceive ignores every intent it is given.
 */
package app.receiver4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

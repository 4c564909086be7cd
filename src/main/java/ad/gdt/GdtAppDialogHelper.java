/*
 * Limits how often the ad SDK's open-or-install-app dialog is shown: no new attempt within 30
 * minutes of the last recorded show, and at most three recorded shows per calendar day. The last
 * show time and the daily count live in shared preferences under keys built by AdLog.prefKey, so
 * the limits hold across restarts. showOpenOrInstallAppDialog first resets the stored count when
 * the day has changed, then checks the interval and the count before calling the SDK. getInstance
 * lazily creates the static instance and makes a show attempt on every call.
 */
package ad.gdt;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Calendar;

import adsdk.base.utils.android.support.log.AdLog;

public class GdtAppDialogHelper {

    public static GdtAppDialogHelper gdtShowOpenOrInstallAppDialog;

    private long lastTime;

    private int result = 0;
    private int showCount;
    private boolean closeShow;

    public void showOpenOrInstallAppDialog() {

        // A stored value of 0 means no show has been recorded yet, and it skips both the day reset
        // and the interval check below.
        lastTime = AdLog.preferences.getLong( AdLog.prefKey("GDTShowOpenOrInstallAppDialog", "lastTime"), 0);
        AdLog.print("ad-gdt", "showOpenOrInstallAppDialog");

        // The count key is removed, not set to 0, so the read below falls back to its default of
        // 0.
        if (lastTime != 0 && !sameDay(lastTime, System.currentTimeMillis())) {
            AdLog.print("ad-gdt", "showOpenOrInstallAppDialog 不是同一天了，清空一天展示数");
            AdLog.preferences.edit().remove( AdLog.prefKey( "GDTShowOpenOrInstallAppDialog", "showCount")).commit();
        }

        AdLog.print("ad-gdt", "showOpenOrInstallAppDialog System.currentTimeMillis()=" + System.currentTimeMillis());
        AdLog.print("ad-gdt", "showOpenOrInstallAppDialog lastTime=" + lastTime);
        AdLog.print("ad-gdt", "showOpenOrInstallAppDialog 相差" + (System.currentTimeMillis() - lastTime));
        // 1800000 ms is 30 minutes; for example, last show at 10:00 and a call at 10:20 gives
        // 1200000, which is too soon, so the call is skipped.
        if (lastTime == 0 || System.currentTimeMillis() - lastTime > 1800000) {
            showCount = AdLog.getPrefInt( "GDTShowOpenOrInstallAppDialog", "showCount", 0);
            // Counts 0, 1 and 2 pass, which allows three shows per day.
            if (showCount <= 2) {

                result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                    @Override
                    public void onButtonClick(int id) {
                    }
                });
                AdLog.print("ad-gdt", "showOpenOrInstallAppDialog result:" + result);
                // Only a nonzero SDK result updates the time and the count, so a zero result can
                // be retried right away.
                if (result != 0) {
                    lastTime = System.currentTimeMillis();
                    AdLog.preferences.edit().putLong( AdLog.prefKey("GDTShowOpenOrInstallAppDialog", "lastTime"), lastTime).commit();
                    showCount++;
                    AdLog.putPrefInt( "GDTShowOpenOrInstallAppDialog", "showCount", showCount);
                }
            } else {
                AdLog.print("ad-gdt", "showOpenOrInstallAppDialog 今天已经弹出三次");
            }
        } else {
            AdLog.print("ad-gdt", "showOpenOrInstallAppDialog 还没半个小时");
        }


    }

    /**
     * Compares the year and the day of the year in the default time zone, so "day" means the local
     * calendar day.
     */
    public static boolean sameDay(long time1, long time2) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTimeInMillis(time1);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTimeInMillis(time2);

        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.DAY_OF_YEAR) == calDateB.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * An instance method, so a caller needs an object first; each call also triggers a throttled
     * show attempt.
     */
    public GdtAppDialogHelper getInstance() {
        if (gdtShowOpenOrInstallAppDialog == null) {
            gdtShowOpenOrInstallAppDialog = new GdtAppDialogHelper();
        }
        gdtShowOpenOrInstallAppDialog.showOpenOrInstallAppDialog();
        return gdtShowOpenOrInstallAppDialog;
    }

}

/*
 * Gives an ad opened by the five-argument openAD AdManager2's activity, a container chosen by open
 * type, and view adding. It marks the param as shown when an icon-like ad's view is added.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class IconAdListener implements AdViewCallback {
    public final AdParam val$param;

    public IconAdListener(AdParam param) {
        this.val$param = param;
    }

    @Override
    public Activity getActivity() {
        return AdManager2.getManager().getActivity2();
    }

    @Override
    public void addADView(View adView, String openType) {
        // Type icon or minivideo, or open type icon, marks the param shown before the view is
        // passed to AdManager2.
        if (val$param != null && (val$param.getType().equals("icon") ||
                val$param.getType().equals("minivideo") ||
                val$param.getOpenType().equals("icon"))) {
            val$param.markShown();
        }
        AdManager2.getManager().addView(adView, openType);
    }

    @Override
    public ViewGroup getParentView() {
        return AdManager2.getManager().getContainer(val$param.getOpenType());
    }
}

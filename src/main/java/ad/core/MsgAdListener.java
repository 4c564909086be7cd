/*
 * Hands the embedded views from showMsgAD to AdManager2, and always uses the msg container no
 * matter which open type addADView receives.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MsgAdListener implements AdViewCallback {

    @Override
    public Activity getActivity() {
        return AdManager2.getManager().getActivity2();
    }

    @Override
    public ViewGroup getParentView() {
        return AdManager2.getManager().getContainer("msg");
    }

    @Override
    public void addADView(View adView, String openType) {
        AdManager2.getManager().addView(adView, openType);
    }
}

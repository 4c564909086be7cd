/*
 * Sends an ad view opened by openAD(AdParam, ...) to AdManager2, and picks the parent container
 * from the param's open type.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ParamAdListener implements AdViewCallback {
    public final AdParam val$param;

    public ParamAdListener(AdParam param) {
        this.val$param = param;
    }

    @Override
    public Activity getActivity() {
        return AdManager2.getManager().getActivity2();
    }

    @Override
    public void addADView(View adView, String openType) {
        // Unlike IconAdListener, this adds the view without marking the param as shown.
        AdManager2.getManager().addView(adView, openType);
    }

    @Override
    public ViewGroup getParentView() {
        return AdManager2.getManager().getContainer(val$param.getOpenType());
    }
}

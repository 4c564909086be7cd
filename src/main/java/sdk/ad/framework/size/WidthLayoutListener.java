/*
 * Measures a view's width once, after its first global layout. It unregisters itself so it runs
 * only once, converts the width to dp, then sets AdWidthConfig.width and saves it for getWidth to
 * read later.
 */
package sdk.ad.framework.size;

import android.view.View;
import android.view.ViewTreeObserver;

import ad.core.AdManager2;
import sdk.common.core.platform.support.util.AdLog;

public final class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public WidthLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        AdWidthConfig.width = AdLog.px2dp(AdManager2.getManager().getActivity2(), view.getWidth());
        AdLog.saveInt("yuans", "yuansWidth", AdWidthConfig.width);
    }
}

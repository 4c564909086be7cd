/*
 * Supplies the feed ad's register hook; registerAd leaves the view group, child views and layout
 * params untouched.
 */
package app.ad.kuaishou.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.data.AdRenderer;

public class FeedRegisterListener implements AdRenderer.RegisterListener {
    @Override
    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
    }
}

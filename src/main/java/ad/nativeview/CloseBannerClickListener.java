/*
 * Click listener that closes the banner through the shared ad manager instance.
 */
package ad.nativeview;

import android.view.View;

import ad.core.AdManager;

/**
 * banner 关闭事件监听
 */
public class CloseBannerClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        AdManager.getInstance().closeBanner();
    }
}

/*
 * Click listener that consumes clicks on the banner background and does nothing.
 */
package ad.nativeview;

import android.view.View;

/**
 * 空点击处理类
 */
public class MixBannerEmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        //默认点击背景，不做任何操作
    }
}

package ad.nativeview;

import android.view.View;

/**
 * Consumes clicks so taps outside the dialog do nothing.
 */
public class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 拦截背景点击，不做处理
    }
}

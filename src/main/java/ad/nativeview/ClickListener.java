package ad.nativeview;

import android.view.View;

/**
 * Consumes clicks so taps outside the dialog do nothing.
 * Empty handler that only stops clicks from passing through.
 */
public class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // 拦截背景点击，不做处理
        // 空点击，只拦截点击事件
    }
}

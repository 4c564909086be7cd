package ad.nativeview;

import android.view.View;

/**
 * Empty handler that only stops clicks from passing through.
 */
public class ClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // 空点击，只拦截点击事件
    }
}

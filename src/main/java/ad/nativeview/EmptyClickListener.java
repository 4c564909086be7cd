/*
 * Click listener that swallows the click and does nothing.
 */
package ad.nativeview;

import android.view.View;

/**
 * 拦截点击，不做处理。
 */
public class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }

}

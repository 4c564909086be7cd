/*
 * Click handler that does nothing, so a view holding it consumes taps itself.
 */
package ad.nativeview;

import android.view.View;

public class NativeYuansClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //消费点击，不做处理
    }
}

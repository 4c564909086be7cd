package ad.nativeview;

import android.view.View;

// swallows clicks on the splash background
public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    /**
     * Left empty on purpose: only the clickability matters.
     */
    @Override
    public void onClick(View view) {
    }
}

package ad.core;

import android.view.View;

/** Consumes clicks without reacting to them. */
public class EmptyClickListener implements View.OnClickListener {
    /**
     * Setting this listener makes a view clickable, so taps stop at it.
     */
    @Override
    public void onClick(View v) {

    }
}

package app.headline.ad;

import android.view.View;

/**
 * An empty click listener (no-op)
 */
public class EmptyClickListener implements View.OnClickListener {

    /**
     * Clicks are ignored; a view with this listener takes clicks without reacting.
     */
    @Override
    public void onClick(View v) {
        // no-op
    }
}

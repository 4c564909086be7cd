package ad.plaque;

import android.view.View;

/**
 * Installed on the whole plaque view so it consumes taps.
 */
public class PlaqueClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Left empty: only keeps taps on the backdrop from reaching views below
    }
}

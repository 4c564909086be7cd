package nativead.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The ad mark shown on a native ad (its platform's logo): kept out of the ad's click views. */
public class AdLogo extends ImageView {
    public AdLogo(Context context) {
        super(context);
    }

    public AdLogo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

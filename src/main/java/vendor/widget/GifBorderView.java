package vendor.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/** The animated (GIF) border drawn around a message ad. */
public class GifBorderView extends GifImageView {
    public GifBorderView(Context context) {
        super(context);
    }

    public GifBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

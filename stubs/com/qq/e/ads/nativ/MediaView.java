package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the GDT SDK's media view: the frame a native video ad plays in (no player here). */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}

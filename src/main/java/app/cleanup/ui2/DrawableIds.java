package app.cleanup.ui2;

/** The app's drawable resource ids (R.drawable of the app) under the name its callers use. */
public class DrawableIds extends com.eandroiddt.app.R.drawable {
}

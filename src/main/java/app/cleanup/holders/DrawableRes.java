package app.cleanup.holders;

/** The app's drawable resource ids (R.drawable of the app) under the name its callers use. */
public class DrawableRes extends com.eandroiddt.app.R.drawable {
}

package adsdk.ad.resource.ui.values;

/** The app's drawable resources, under the name this package's callers use. */
public class ResDrawable extends com.eandroiddt.app.R.drawable {
}

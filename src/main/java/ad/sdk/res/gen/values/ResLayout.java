package ad.sdk.res.gen.values;

/** The app's layout resources, under the name this package's callers use. */
public class ResLayout extends com.eandroiddt.app.R.layout {
}

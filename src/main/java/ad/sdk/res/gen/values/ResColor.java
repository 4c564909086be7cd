package ad.sdk.res.gen.values;

/** The app's color resources, under the name this package's callers use. */
public class ResColor extends com.eandroiddt.app.R.color {
}

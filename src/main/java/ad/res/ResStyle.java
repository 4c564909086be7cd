package ad.res;

/** The app's style resources, under the name this package's callers use. */
public class ResStyle extends com.eandroiddt.app.R.style {
}

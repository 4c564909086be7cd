package ad.sdk.res.values.ids;

/** The app's id resources, under the name this package's callers use. */
public class ResId extends com.eandroiddt.app.R.id {
}

package sdk.ads.res.app.table;

/** The app's id resources, under the name this package's callers use. */
public class ResId extends com.eandroiddt.app.R.id {
}

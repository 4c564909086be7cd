package sdk.ad.res.generated.values;

/** The app's styleable resources, under the name this package's callers use. */
public class ResStyleable extends com.eandroiddt.app.R.styleable {
}

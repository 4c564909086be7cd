package app.binding.mapper2;

/** The app's string resource ids (R.string of the app) under the name its callers use. */
public class StringIds extends com.eandroiddt.app.R.string {
}

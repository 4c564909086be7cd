package app.cleanup.ui2;

/** The app's layout resource ids (R.layout of the app) under the name its callers use. */
public class LayoutIds extends com.eandroiddt.app.R.layout {
}

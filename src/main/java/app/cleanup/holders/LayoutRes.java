package app.cleanup.holders;

/** The app's layout resource ids (R.layout of the app) under the name its callers use. */
public class LayoutRes extends com.eandroiddt.app.R.layout {
}

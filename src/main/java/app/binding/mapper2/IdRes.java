package app.binding.mapper2;

/** The app's id resource ids (R.id of the app) under the name its callers use. */
public class IdRes extends com.eandroiddt.app.R.id {
}

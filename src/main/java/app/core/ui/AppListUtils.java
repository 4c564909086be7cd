package app.core.ui;

/** The app's view ids under the name the pop-up's apk list reads them by. */
public class AppListUtils extends com.eandroiddt.app.R.id {
}

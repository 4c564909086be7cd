package app.core.ui;

/** The app's layout ids under the name the pop-up's apk list reads them by. */
public class LayoutIds extends com.eandroiddt.app.R.layout {
}

package app.quavilor.databinding;

/** The layouts of the quavilor pages, under the name the text-size dialog reads them by (the app's R.layout). */
public class LayoutIds extends com.eandroiddt.app.R.layout {
}

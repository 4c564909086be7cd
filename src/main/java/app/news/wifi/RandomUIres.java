package app.news.wifi;

/** The news scenes' drawables, under the name the phone-speed scene reads its icon by (the app's R.drawable). */
public class RandomUIres extends com.eandroiddt.app.R.drawable {
}

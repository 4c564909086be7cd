package app.main.scenes;

/** The app's colour resource ids (R.color of the app) under the name the host list's rows use. */
public class Colors extends com.eandroiddt.app.R.color {
}

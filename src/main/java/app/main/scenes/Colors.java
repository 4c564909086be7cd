package app.main.scenes;

/** The app's colour resource ids (R.color of the app) under the name the scenes' host-delay rows import. */
public class Colors extends com.eandroiddt.app.R.color {
}

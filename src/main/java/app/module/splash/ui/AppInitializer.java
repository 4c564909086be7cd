package app.module.splash.ui;

/** The app's id resources, under the name the splash binding (app.headline.databinding.SplashBinding) uses. */
public class AppInitializer extends com.eandroiddt.app.R.id {
}

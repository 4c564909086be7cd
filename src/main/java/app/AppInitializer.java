package app;

/** The app's layout ids under the name its callers use (the one R: com.eandroiddt.app.R). */
public class AppInitializer extends com.eandroiddt.app.R.layout {
}

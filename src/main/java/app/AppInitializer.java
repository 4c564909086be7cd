package app;

/** The app's layout ids under the name its callers use (the one R: com.eandroiddt.app.R). */
public class AppInitializer extends com.eandroiddt.app.R.layout {

    /** The kinds of the scene launchers that build their page through app.router2; [type] names the kind. */
    public enum LauncherType {
        MODEL, FALLBACK, SESSION, FETCH, BUILD, CONNECTIVITY;

        public final String type = name().toLowerCase(java.util.Locale.ROOT);

        public String getType() {
            return type;
        }
    }
}

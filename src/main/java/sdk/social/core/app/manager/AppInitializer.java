package sdk.social.core.app.manager;

/** The SDK's view of the app (its context and current activity), under the name the social platforms use. */
public class AppInitializer extends sdk.core.common.app.manager.AppInitializer {
    private AppInitializer() {
    }
}

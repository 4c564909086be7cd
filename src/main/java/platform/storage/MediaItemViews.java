package platform.storage;

/** The app's Room database base as its databases name it (same class as lib.database.MediaItemViews). */
public abstract class MediaItemViews extends lib.database.MediaItemViews {
}

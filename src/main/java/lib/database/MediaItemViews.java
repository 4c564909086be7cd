package lib.database;

/** The app's Room database base as its DAOs name it: androidx.room RoomDatabase. */
public abstract class MediaItemViews extends androidx.room.RoomDatabase {
}

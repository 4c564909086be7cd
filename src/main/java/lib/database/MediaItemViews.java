package lib.database;

/** The app's Room database base as its DAOs name it: androidx.room RoomDatabase through its shortened bridge. */
public abstract class MediaItemViews extends oO0O0O00.oo000OoO.oOO0oo00_2 {
}

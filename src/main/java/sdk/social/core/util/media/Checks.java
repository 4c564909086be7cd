package sdk.social.core.util.media;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Pictures for shares: decoded from a file or a resource (null when there is none); [downloadedBitmap] holds the last download. */
public class Checks {
    public static volatile Bitmap downloadedBitmap;

    public static Bitmap decodeFile(String path) {
        try {
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }

    public static Bitmap decodeResource(Resources resources, int id) {
        if (id == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeResource(resources, id);
        } catch (Exception e) {
            return null;
        }
    }
}

package app.image.size;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Bitmaps from the app's resources. */
public class BitmapUtils {
    /**
     * The resource as a bitmap: a picture is decoded; any other drawable (a shape, a vector) is drawn
     * into a bitmap of its own size (1x1 when it has none). Null when there is no such resource.
     */
    public static Bitmap decodeResource(Resources res, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable;
        try {
            drawable = res.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}

package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import app.camera.module.lib_camera.utils.ImageUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SaveToGalleryTest {

    /** The device's media store (a plain stand-in): each inserted image row gets a file of its own. */
    public static class MediaStoreStandIn extends ContentProvider {
        public static final List<Uri> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            Uri row = ContentUris.withAppendedId(uri, inserted.size() + 1);
            inserted.add(row);
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        static File fileOf(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media-" + ContentUris.parseId(uri));
        }
    }

    /** On Android 10 and later a picture is saved to the public album through MediaStore: an image row, then its JPEG. */
    @Test
    public void pictureGoesIntoMediaStore() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        MediaStoreStandIn.inserted.clear();
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ImageUtils.INSTANCE.saveToGallery2(app, picture, continuation));
        assertEquals(Boolean.TRUE, saved);
        assertEquals(1, MediaStoreStandIn.inserted.size());
        assertTrue(MediaStoreStandIn.inserted.get(0).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        File written = MediaStoreStandIn.fileOf(MediaStoreStandIn.inserted.get(0));
        assertTrue("the picture is written to its row", written.length() > 0);
    }
}

package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.androiddata.AndroidDataActivity;
import app.binding.mapper2.IdRes;
import app.keyboard.files.StoragePermissions;
import app.permission.UriPermissionActivity;
import app.util.codec.StringDecoder;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UriPermissionTest {

    /** /rp/main asks for the Android/data folder: "open" starts the folder picker and the guide; a granted folder is kept and reported. */
    @Test
    public void grantingTheFolderIsKeptAndReported() {
        Application context = RuntimeEnvironment.getApplication();
        // the source path travels under the key the page reads (a hidden string)
        String pathKey = StringDecoder.INSTANCE.decode(new byte[0], 47);
        ARouter.getInstance().build("/rp/main").withString(pathKey, "/storage/emulated/0/Android/data").navigation(context);
        Activity page = Robolectric.buildActivity(UriPermissionActivity.class, shadowOf(context).getNextStartedActivity()).setup().get();
        assertTrue(page instanceof UriPermissionActivity);

        AtomicReference<Boolean> granted = new AtomicReference<>();
        StoragePermissions.INSTANCE.setCallback(ok -> { granted.set(ok); return Unit.INSTANCE; });
        page.findViewById(IdRes.open).performClick();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AndroidDataActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");
        Intent result = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, result);
        assertEquals(Boolean.TRUE, granted.get());
        assertTrue(page.isFinishing());
        assertEquals(tree, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}

package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.model.Folder;
import app.gallery.model.Image;
import gallery.vm.GalleryViewModel;
import widget.folder.popup.FolderPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class GalleryFoldersTest {

    private static Image image(String path) {
        Image image = new Image(1);
        image.setPath(path);
        return image;
    }

    /** The picture grid gets an ad slot (item type 2) before every ninth picture. */
    @Test
    public void adSlotBeforeEveryNinthPicture() {
        List<Image> pictures = new ArrayList<>();
        for (int i = 0; i < 20; i++) pictures.add(image("/sdcard/DCIM/p" + i + ".jpg"));
        List<Image> shown = new GalleryViewModel().insertAdSlots(pictures);
        assertEquals(22, shown.size());
        for (int i = 0; i < shown.size(); i++) {
            assertEquals("item " + i, (i == 9 || i == 19) ? 2 : 1, shown.get(i).getItemType());
        }
    }

    /** The folder list names each folder with its picture count; tapping a folder moves the selection mark to it. */
    @Test
    public void folderListSelectsTheTappedFolder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Folder camera = new Folder("Camera", new ArrayList<>(Arrays.asList(image("/sdcard/Camera/a.jpg"), image("/sdcard/Camera/b.jpg"))));
        Folder shots = new Folder("Screenshots", new ArrayList<>(Arrays.asList(image("/sdcard/Screenshots/c.png"))));
        FolderPopupWindow popup = new FolderPopupWindow(activity, Arrays.asList(camera, shots));
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        RecyclerView list = popup.getContentView().findViewById(com.eandroiddt.app.R.id.rv_main_imageFolders);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        TextView secondName = list.getChildAt(1).findViewById(com.eandroiddt.app.R.id.tv_folder_name);
        assertEquals("Screenshots1)", secondName.getText().toString());   // the text between name and count is hidden ("")
        TextView secondPath = list.getChildAt(1).findViewById(com.eandroiddt.app.R.id.tv_folder_path);
        assertEquals("/sdcard/Screenshots", secondPath.getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.eandroiddt.app.R.id.iv_select).getVisibility());

        list.getChildAt(1).performClick();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(com.eandroiddt.app.R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(com.eandroiddt.app.R.id.iv_select).getVisibility());
    }
}

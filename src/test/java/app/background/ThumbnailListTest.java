package app.background;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.bgchange.model.UploadConfig;
import app.bgchange.viewmodel.ItemListLoader;
import app.media.model.ImageList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThumbnailListTest {

    /**
     * The background thumbnails of one type (the thumbnail page's list, from the server's picture list): only that
     * type's pictures, ordered by their sort number (as numbers: 2 before 10), each sized to half the screen's width
     * less the margin, 4:3 tall.
     */
    @Test
    public void thumbnailsOfOneTypeInSortOrderSizedToHalfTheScreen() {
        String json = "{\"imgArr\":["
                + "{\"type\":\"sky\",\"typeSort\":\"1\",\"imgSort\":\"10\",\"name\":\"Dusk\",\"url\":\"http://img/dusk.jpg\",\"imgLikeCount\":\"5\"},"
                + "{\"type\":\"sea\",\"typeSort\":\"2\",\"imgSort\":\"1\",\"name\":\"Bay\",\"url\":\"http://img/bay.jpg\",\"imgLikeCount\":\"7\"},"
                + "{\"type\":\"sky\",\"typeSort\":\"1\",\"imgSort\":\"2\",\"name\":\"Dawn\",\"url\":\"http://img/dawn.jpg\",\"imgLikeCount\":\"9\"}]}";
        ImageList pictures = new Gson().fromJson(json, ImageList.class);

        ItemListLoader loader = new ItemListLoader();
        loader.loadItemsByType(pictures, "sky");
        List<UploadConfig> shown = loader.getResults().getValue();

        assertEquals(2, shown.size());
        assertEquals("Dawn", shown.get(0).getBucket());
        assertEquals("http://img/dawn.jpg", shown.get(0).getRegion());
        assertEquals("Dusk", shown.get(1).getBucket());
        // 720 px wide at density 2, less 30dp (60 px): (720 - 60) / 2 = 330 wide, 4 * 330 / 3 = 440 tall
        assertEquals(330, shown.get(0).getWidth());
        assertEquals(440, shown.get(0).getHeight());
    }
}

package ads.banner.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import ad.core.AdManager2;
import ad.core.AdParam;
import app.state.entry.Attribute;
import app.ui.image.UrlImageView;
import data.model.AdContent;
import nativead.data.AdRenderer;

/** The native ad holder's view of a loaded native ad. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdViewHolderTest {

    @Test
    public void anAdWithNoImagesShowsItsIcon() {
        HashMap<String, String> data = new HashMap<>();
        data.put("id", "41");
        AdParam param = new AdParam(data);
        AdRenderer ad = new AdRenderer(param);
        ad.mIconUrl = "https://example.com/icon.png";
        AdManager2.getManager().nativeDataArray.put(41, ad);

        AdContent content = new NativeAdViewHolder(new Attribute("msg", "msg", "msg"), param)
                .createView(RuntimeEnvironment.getApplication(), "msg", null, null);
        assertEquals("https://example.com/icon.png", ((UrlImageView) content.getMediaView()).getImageUrl());
    }
}

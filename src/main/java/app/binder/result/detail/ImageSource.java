/*
 * Gson model for an image result whose Image and Url fields are written into a request parameter
 * map under keys built from a prefix.
 */
package app.binder.result.detail;

import java.util.HashMap;

import app.feature.ui.binder.base.BaseShareResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.util.bytes.codec.ByteDecoder;

public class ImageSource extends BaseShareResult {

    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("Url")
    private String url;

    @Override
    public void fillParams(HashMap<String, String> fields, String prefix) {
        // Each key comes from a builder that starts with prefix; a fresh builder is made for the
        // second key instead of reusing the first.
        StringBuilder builder1 = ByteDecoder.newBuilder(prefix);
        String key = ByteDecoder.decodeKey(new byte[]{}, 84, builder1);
        putParam(fields, key, image);
        builder1 = new StringBuilder().append(prefix);
        key = ByteDecoder.decodeValue(new byte[]{}, 219, builder1);
        putParam(fields, key, url);
    }

    public void setImage(String image) {
        this.image = image;
    }

}

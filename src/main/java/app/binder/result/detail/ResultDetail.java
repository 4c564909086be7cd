/*
 * Gson model for a result carrying an image, a mask and a request id; fillParams copies all three
 * into a parameter map under keys built from the given prefix.
 */
package app.binder.result.detail;

import java.util.HashMap;

import app.feature.ui.binder.base.BaseShareResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.util.bytes.codec.ByteDecoder;

public class ResultDetail extends BaseShareResult {

    @Expose
    @SerializedName("ResultImage")
    private String resultImage;

    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("ResultMask")
    private String resultMask;

    @Override
    public void fillParams(HashMap<String, String> fields, String prefix) {
        // Keys are written in the order image, mask, request id, each from a new builder seeded
        // with prefix.
        StringBuilder builder = ByteDecoder.newBuilder(prefix);
        String key = ByteDecoder.decodeValue(new byte[]{}, 4, builder);
        putParam(fields, key, resultImage);
        builder = new StringBuilder().append(prefix);
        key = ByteDecoder.decodeKey(new byte[]{}, 216, builder);
        putParam(fields, key, resultMask);
        builder = new StringBuilder().append(prefix);
        key = ByteDecoder.decodeValue(new byte[]{}, 36, builder);
        putParam(fields, key, requestId);
    }

    public String getResultImage() {
        return resultImage;
    }

}

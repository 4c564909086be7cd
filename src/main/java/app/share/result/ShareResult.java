/*
 * Holds the request id, result image and result url of a share result and writes all three into a
 * string parameter map.
 */
package app.share.result;

import java.util.HashMap;

import app.codec.bytes.core.ByteDecoder;
import app.feature.ui.binder.base.BaseShareResult;
import app.serial.param.annotation.ParamKey;
import app.serial.param.annotation.ParamMarker;

/**
 * Result fields, each written into the parameter map under its decoded key.
 */
public class ShareResult extends BaseShareResult {
    @ParamMarker
    @ParamKey("RequestId")
    private String requestId;
    @ParamMarker
    @ParamKey("ResultImage")
    private String resultImage;
    @ParamMarker
    @ParamKey("ResultUrl")
    private String resultUrl;

    @Override
    public void fillParams(HashMap<String, String> map, String str) {
        // Each key comes from its own decoder call built on str, and the values are written in the
        // order image, url, then request id.
        putParam(map,
                ByteDecoder.decode(new byte[]{}, 4, ByteDecoder.toBuilder(str)), resultImage);
        putParam(map,
                ByteDecoder.decodeShift(new byte[]{}, 2, new StringBuilder().append(str)), resultUrl);
        putParam(map,
                ByteDecoder.decode(new byte[]{}, 247, new StringBuilder().append(str)), requestId);
    }

    public String getResultImage() {
        return resultImage;
    }
}

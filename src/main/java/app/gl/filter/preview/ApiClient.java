/*
 * Split program whose two shader sources are read from assets. Through SplitProgram's
 * three-argument constructor, both scaled children get the same sources.
 */
package app.gl.filter.preview;

import android.content.Context;

import app.render.gl.GlUtil;
import app.strings.StringDecoder;
import app.text.ByteStrings;

public class ApiClient extends SplitProgram
{
    public ApiClient(Context context) {
        super(context,
                GlUtil.readAssetText(context, ByteStrings.decode(new byte[]{},0x20)),
                GlUtil.readAssetText(context, StringDecoder.decode(new byte[]{},0xE)));
    }
}

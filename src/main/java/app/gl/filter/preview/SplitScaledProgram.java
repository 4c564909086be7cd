package app.gl.filter.preview;

import android.content.Context;

/** The split pass whose two children scale along one axis each: a SplitProgram under the name its caller uses. */
public class SplitScaledProgram extends SplitProgram {
    public SplitScaledProgram(Context context) {
        super(context);
    }
}

/*
 * Handles the soft keyboard's action key for the hot input screen. Only the search action is
 * consumed, and the activity closes only when submitInput reports success.
 */
package app.news.hot;

import android.view.KeyEvent;
import android.widget.TextView;

import app.lottery.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public SearchEditorListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = HotInputActivity.STATE_IDLE;
        Intrinsics.checkNotNull(this.activity, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 89));
        boolean z = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            // A failed submit leaves the activity open but still returns true, so the search key
            // is consumed either way. Any other action returns false and falls through to default
            // handling.
            if (this.activity.submitInput()) {
                this.activity.finish();
            }
            z = true;
        }
        return z;
    }
}

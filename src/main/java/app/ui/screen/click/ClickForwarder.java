/*
 * Click listener that relays each click to the listener the AdContent holds, read at click time so
 * a listener set later still takes effect.
 */
package app.ui.screen.click;

import android.view.View;

import data.model.AdContent;
import app.support.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {
    public final AdContent owner;

    public ClickForwarder(AdContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View param) {
        AdContent owner = this.owner;
        // A null owner fails here, while a null listener on the owner makes the click a no-op.
        Intrinsics.checkNotNull(owner, StringDecoder.decode(new byte[]{}, 14));
        View.OnClickListener clickListener = owner.clickListener;
        if (clickListener != null) {
            clickListener.onClick(param);
        }
    }
}

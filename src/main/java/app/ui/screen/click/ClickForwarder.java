package app.ui.screen.click;

import android.view.View;

import data.model.AdContent;
import app.support.text.codec.strings.StringDecoder;
import o0O0Oo0.o0O0oooO.oooOoooo.oO0OOoo0_2;

public final class ClickForwarder implements View.OnClickListener {
    public final AdContent owner;

    public ClickForwarder(AdContent owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View param) {
        AdContent owner = this.owner;
        oO0OOoo0_2.oO000OoO(owner, StringDecoder.decode(new byte[]{}, 14));
        View.OnClickListener clickListener = owner.clickListener;
        if (clickListener != null) {
            clickListener.onClick(param);
        }
    }
}

package ads.banner.view;

import android.view.View;

import app.events.handler.ClickActionItem;

/**
 * Forwards clicks to the target handler, if there is one.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickActionItem target;

    /**
     * Constructs a new click listener delegating to the target
     * action handler.
     *
     * @param target the dispatcher target receiving click callbacks
     */
    public ClickListener(ClickActionItem target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final ClickActionItem target = this.target;
        int defaultFlag = NativeAdViewHolder.DEFAULT_FLAG;
        if (target != null) {
            ClickActionItem.logEventWithDefaults(target, null, 1, null);
        }
    }
}

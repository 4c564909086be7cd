package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK's dislike dialog: shown, it tells its callback it showed and that the
 * user picked the first reason (no dialog is drawn).
 */
public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback == null) return;
        callback.onShow();
        callback.onSelected(0, "", false);
    }
}

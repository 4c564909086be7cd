package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Pangle (headline) ad SDK's timing: every load answers with one plain ad on the main
 * thread, a shown ad runs for SHOW_MILLIS before it ends by itself, and an ad view reports itself shown
 * once it is attached to a window.
 */
final class StandIn {
    static final long SHOW_MILLIS = 5000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int requests;

    private StandIn() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void later(Runnable r) {
        MAIN.postDelayed(r, SHOW_MILLIS);
    }

    /** The picture of a plain ad: a local resource of the app. */
    static String image(Context context) {
        return "android.resource://" + context.getPackageName() + "/drawable/bg_guanggao_vigame";
    }

    static Map<String, Object> extraInfo(AdSlot slot) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", slot.getCodeId() + "-" + (++requests));
        return info;
    }

    /** Runs r once the view is attached to a window (at once if it already is). */
    static void whenAttached(View view, Runnable r) {
        if (view.isAttachedToWindow()) {
            r.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                r.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}

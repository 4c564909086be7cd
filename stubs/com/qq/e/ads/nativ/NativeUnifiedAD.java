package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GDT SDK's self-rendered (unified) native ad: a load answers on the main thread with
 * the asked number of plain picture ads, whose image is a local resource of the app
 * (android.resource://PACKAGE/drawable/bg_guanggao_vigame).
 */
public class NativeUnifiedAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final NativeADUnifiedListener listener;
    public int minVideoDuration;
    public int maxVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void loadData(final int count) {
        final String image = "android.resource://" + context.getPackageName() + "/drawable/bg_guanggao_vigame";
        handler.post(() -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new NativeUnifiedADData(posId, image));
            listener.onADLoaded(ads);
        });
    }
}

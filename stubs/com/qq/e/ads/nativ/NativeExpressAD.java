package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GDT SDK's template (express) ad: a load answers on the main thread with the asked number of plain ad views. */
public class NativeExpressAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final NativeExpressADListener listener;
    public VideoOption videoOption;
    public int minVideoDuration;
    public int maxVideoDuration;
    public DownAPPConfirmPolicy confirmPolicy;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) {
        confirmPolicy = policy;
    }

    public void loadAD(final int count) {
        handler.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) views.add(new NativeExpressADView(context, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> list);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }
}

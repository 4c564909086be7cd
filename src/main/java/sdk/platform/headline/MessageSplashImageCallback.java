package sdk.platform.headline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.core.AdContainer;
import ad.util.AdLog;
import ads.headline.HeadlineAdapter;
import ads.widget.CountDownView;
import app.headline.ad.CountdownListener;
import app.headline.ad.SplashAdView;
import app.headline.ad.SplashInteractionListener2;
import app.headline.ad.SplashSkipClickListener;
import app.image.loader.ImageLoader;

/**
 * The message ad shown as a splash (openAD "msg" with open type "splash"): once its picture is loaded,
 * the splash is laid out in the container's splash place (the picture full size, a skip countdown at
 * the top right), the feed ad is bound to it (shows and clicks reach the slot), and the countdown's end
 * or a tap on skip finishes it; no picture finishes it as failed.
 */
public class MessageSplashImageCallback implements ImageLoader.LoadCallback {
    public final SplashAdView holder;
    public final AdContainer container;
    public final TTFeedAd feedAd;

    public MessageSplashImageCallback(SplashAdView holder, AdContainer container, TTFeedAd feedAd) {
        this.holder = holder;
        this.container = container;
        this.feedAd = feedAd;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        android.app.Activity activity = container.getActivity();
        if (activity == null || bitmap == null) {
            SplashAdView.finishSplash(holder, false);
            return;
        }
        RelativeLayout layout = new RelativeLayout(activity);
        layout.setBackgroundColor(Color.WHITE);
        ImageView picture = new ImageView(activity);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setImageBitmap(bitmap);
        layout.addView(picture, new RelativeLayout.LayoutParams(-1, -1));
        CountDownView skip = new CountDownView(activity);
        skip.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                AdLog.dpToPx(activity, 48f), AdLog.dpToPx(activity, 32f));
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skipParams.topMargin = AdLog.dpToPx(activity, 16f);
        skipParams.rightMargin = AdLog.dpToPx(activity, 16f);
        layout.addView(skip, skipParams);
        holder.splashLayout = layout;
        holder.bannerView = picture;
        holder.countdownText = skip;
        skip.setCountDownTimerListener(new CountdownListener(holder));
        skip.setOnClickListener(new SplashSkipClickListener(holder));
        container.addADView(layout, "splash");
        feedAd.registerViewForInteraction(layout, picture, new SplashInteractionListener2(holder));
        skip.start();
        AdLog.info(HeadlineAdapter.TAG, "HeadlineMessageSplash   shown");
    }

    @Override
    public void onLoadFail(String url, String message) {
        AdLog.error(HeadlineAdapter.TAG, "HeadlineMessageSplash   picture load failed");
        SplashAdView.finishSplash(holder, false);
    }
}

/*
 * Loads rewarded video ads through the TTAdSdk ad manager and tears down banner and express ad
 * views, keeping per-ad state in SparseArrays keyed by AdParam.getId(). A load goes through
 * loadRewardVideoAd2. On the first request it measures the screen into imageWidth and imageHeight
 * and retries two seconds later. It then builds an AdSlot and reports failure, load and cache
 * completion back to the AdParam. Loaded ads are kept in rewardVideoAds, and the close methods
 * drop what is stored under the ad's id and then call AdParam.close().
 */
package app.headline.ad;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.nat.vm.ANat;
import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.sdk.util.view.AdViewHelper.AdViewFactory;
import ad.sdk.common.util.display.ImageSizeCalculator;
import ad.sdk.base.common.util.ScreenSize;
import adsdk.util.text.helper.ByteDecoder;
import ad.util.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

import static ads.headline.HeadlineAdapter.TAG;

/**
 * 穿山甲广告加载与关闭工具
 */
public class AppInitializer
{


    /**
     * Keyed by AdParam.getId(); closeExpressAd removes the entry here without recycling anything.
     */
    public SparseArray<TTNativeExpressAd> expressAds = new SparseArray<>();
    public SparseArray<View> bannerViews = new SparseArray<>();

    public SparseArray<RelativeLayout> bannerLayouts = new SparseArray<>();

    /**
     * closeBanner recycles and removes the view stored here under the ad's id.
     */
    public SparseArray<View> expressViews = new SparseArray<>();

    //开屏广告来源
    public SparseArray<TTSplashAd> splashAds = new SparseArray<>();

    //广告是否请求成功
    public SparseArray<Boolean> adLoadedFlags = new SparseArray<>();

    //广告视图展示
    public SparseArray<View> splashViews = new SparseArray<>();

    public int pendingId = -1;

    public SparseArray<TTNativeExpressAd> bannerAds = new SparseArray<>();


    public int slotIndex = -1;
    public int lastOrientation = -1;

    public boolean enabled = true;
    public int imageWidth;
    public int imageHeight;


    /**
     * Copies the application's screen size into imageWidth and imageHeight, which
     * loadRewardVideoAd2 passes as the accepted image size; until this runs both are 0.
     */
    public void loadImageSize(){
        ScreenSize screenSize = ImageSizeCalculator.getScreenSize(AdManager2.getManager().application);
        imageWidth = screenSize.width;
        imageHeight = screenSize.height;
    }

    public boolean loading = false;



    /**
     * Counts calls to loadRewardVideoAd2; only the call that takes it from 0 to 1 is deferred.
     */
    public int requestCount = 0;

    //插屏 奖励视频
    public SparseArray<TTRewardVideoAd> rewardVideoAds = new SparseArray<>();



    /**
     * For example, the first call moves requestCount from 0 to 1, measures the screen and posts
     * itself for 2000 ms. The re-entry moves it to 2 and takes the else branch to request the ad.
     * new Handler() binds to the calling thread's Looper, so the first call must come from a
     * thread that has one.
     */
    public void loadRewardVideoAd2(final  AdParam adParam)
    {
        requestCount ++;
        if (requestCount == 1)
        {
            // 首次请求先计算图片尺寸，2 秒后再次加载
            loadImageSize();
            Handler h1 = new Handler();
            h1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2(adParam);
                }
            }, 2000);
            return;
        }else{


            int myOrientation;
            // A screen config orientation of 0 maps to slot orientation 2; every other value maps
            // to 1.
            if (AdViewFactory.getScreenConfig().orientation == 0){
                myOrientation = 2;//横屏
            }else {
                myOrientation = 1;//竖屏
            }
            AdLog.info(TAG,"HeadlineExpress      myOrientation = " + myOrientation);

            // The media extra carries tradeId and sid as JSON; if put throws, the trace is printed
            // and the slot is still built with whatever was added.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tradeId", adParam.getTradeId());
                jsonObject.put("sid", adParam.getSid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The express view size is fixed at 500 by 500, while the image size comes from the
            // screen measured on the first call.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adParam.getCode())
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(500, 500)
                    .setImageAcceptedSize(imageWidth, imageHeight)
                    .setUserID(Utils.get_androidid())
                    .setMediaExtra(jsonObject.toString())
                    .setOrientation(myOrientation)   // VERTICAL 竖屏 HORIZONTAL 横屏 该方法支持类型来自 TTAdConstant
                    .build();
            TTAdSdk.getAdManager().createAdNative(AdManager2.getManager().application).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    //广告加载失败
                    ByteDecoder.logError("HeadlineExpress      loadVideo : onError", s, TAG);
                    // The SDK error code is passed as a string together with its message; the
                    // first two arguments are empty.
                    adParam.onLoadFail2("", "", String.valueOf(i), s);
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                    //广告数据加载成功，但还没有缓存到本地，下一个回调函数，会提示你广告的可用性（即有没有缓存好）
                    AdLog.info(TAG,"HeadlineExpress      loadVideo : onRdVideoVrLoad");
                    // request_id is copied into the AdParam extras only when the extra-info map
                    // exists and the value is non-empty.
                    if (ttRewardVideoAd != null
                            && ttRewardVideoAd.getMediaExtraInfo() != null &&
                            !TextUtils.isEmpty((String) ttRewardVideoAd.getMediaExtraInfo().get("request_id"))) {

                        //可以获取请求id并打点
                        adParam.putExtra("request_id", (String) ttRewardVideoAd.getMediaExtraInfo().get("request_id"));

                    }

                    adParam.notifyBannerLoaded();
                    // A later load with the same id replaces the stored ad.
                    rewardVideoAds.put(adParam.getId(), ttRewardVideoAd);

                    //再看一次的播放监听
                    ttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            AdLog.debug(TAG,"HeadlineExpress    PlayAgain  onVideo onAdShow");
                            ANat.nativeEventChanged(adParam.buildJsonWithExtra(AdParam.AdStatus.SELFSHOW,"again"));

                            ANat.nativeEventChanged(adParam.buildJsonWithExtra(AdParam.AdStatus.SHOW,"again"));
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdLog.debug(TAG,"HeadlineExpress    PlayAgain  onVideo onAdVideoBarClick");

                            ANat.nativeEventChanged(adParam.buildJsonWithExtra(AdParam.AdStatus.CLICKED,"again"));
                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void onVideoComplete() {
                            AdLog.debug(TAG,"HeadlineExpress    PlayAgain  onVideo onVideoComplete");
                            //视频完成时回调
                        }

                        @Override
                        public void onVideoError() {


                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                            AdLog.debug(TAG,"HeadlineExpress    PlayAgain  onVideo onRewardVerify");

                            if (b) {
                                // 奖励验证通过，此处不做处理
                            }

                        }

                    });

                }

                @Override
                public void onRewardVideoCached() {
                }

                // Load success is reported to the AdParam only here, once the video material is
                // cached; the no-argument overload above does nothing.
                @Override
                public void onRewardVideoCached(final TTRewardVideoAd rewardVideoAd) {
                    AdLog.info(TAG,"HeadlineExpress      loadVideo : onRdVideoCached有参数");
                    adParam.handleLoadSuccess();

                    //广告视频素材缓存完成。
                }
            });
        }
    }



    //关闭banner广告
    public void closeBanner(AdParam adParam) {

        // The view is recycled before its entry is removed, and the AdParam is closed last.
        AdLog.recycleView(expressViews.get(adParam.getId()));
        expressViews.remove(adParam.getId());

        adParam.close();
        AdLog.info(TAG,"HeadlineExpress      loadBannerExpressAd --- closeBanner ");
    }

    public void closeBannerLayout(AdParam adParam) {

        AdLog.info(TAG,"HeadlineExpress      Msg CloseMsg");
        AdLog.recycleView(bannerLayouts.get(adParam.getId()));
        bannerLayouts.remove(adParam.getId());
        adParam.close();
    }

    public void closeExpressAd(AdParam adParam) {
        // Unlike the other close methods, nothing is recycled here; the ad is only dropped from
        // expressAds.
        expressAds.remove(adParam.getId());
        adParam.close();
    }

}

/*
 * Chooses a display holder for each list entry and gives it shared settings. Items become
 * native-ad, web-service, video, text, gallery or default holders by their flags, mode and
 * subType, and cards get a card holder. Anything else yields null. Each created holder receives
 * the cache key, params and presenter callback, plus tracking info that is either supplied at
 * construction or built from params.
 */
package newscard;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.HashMap;

import dpsdk.internal.core.base.impl.adapter.Factory;
import dpsdk.internal.core.base.impl.adapter.Holder;
import dpsdk.internal.core.base.impl.model.NewsCard;
import dpsdk.internal.core.base.impl.model.NewsItem;
import dpsdk.internal.core.base.impl.util.ScreenUtils;
import dpsdk.internal.core.base.impl.tracking.TrackingInfo;
import dp.sdk.helper.DpSdkHelper;

public class NewsViewHolderFactory implements Factory {
    public final String cacheKey;
    public final DPWidgetNewsParams params;
    public final NewsListPresenter.Callback callback;
    public final TrackingInfo adCallback;

    public NewsViewHolderFactory(String cacheKey, DPWidgetNewsParams params, NewsListPresenter.Callback acceptor,
                                 TrackingInfo adCallback) {
        this.cacheKey = cacheKey;
        this.params = params;
        this.callback = acceptor;
        this.adCallback = adCallback;
    }

    @Override
    public Holder<?> create(Object data) {
        BaseNewsHolder holder = null;
        if (data instanceof NewsItem) {
            NewsItem newsItem = (NewsItem) data;
            if (newsItem.isNativeAd()) {
                holder = new NativeAdData2(newsItem);
            } else if (newsItem.isWebService()) {
                holder = new WebService(newsItem);
            } else {
                // Among plain news items only mode 0 gets a holder; any other mode leaves holder
                // null, and the method returns null.
                boolean isCard = newsItem.mode == 0;
                if (isCard) {
                    if (newsItem.video) {
                        // Video items with subType 1 or 3 have dedicated holders; any other
                        // subType falls back to AppContextHolder.
                        if (newsItem.subType == 1) {
                            holder = new NewsVideoHolder(newsItem);
                        } else if (newsItem.subType == 3) {
                            holder = new StatusObservable(newsItem);
                        } else {
                            holder = new AppContextHolder(newsItem);
                        }
                    } else {
                        // Non-video items with subType 1, 3 or 2 map to their own holders; others
                        // fall back to AppContextHolder.
                        if (newsItem.subType == 1) {
                            holder = new CancelClickListener(newsItem);
                        } else if (newsItem.subType == 3) {
                            holder = new NewsTextHolder(newsItem);
                        } else if (newsItem.subType == 2) {
                            holder = new NewsGalleryHolder(newsItem);
                        } else {
                            holder = new AppContextHolder(newsItem);
                        }
                    }
                }
            }
        } else if (data instanceof NewsCard) {
            NewsCard card = (NewsCard) data;
            holder = new NewsCardHolder(card);
        }
        if (holder != null) {
            holder.cacheKey = cacheKey;
            holder.params = params;
            holder.presenter = callback;
            // Supplied tracking info is shared by every holder. With null params it is also
            // assigned, so trackingInfo can end up null.
            if (adCallback != null || params == null) {
                holder.trackingInfo = adCallback;
            } else {
                // Otherwise fresh tracking info is built per holder from params, tagging end_type
                // as outside or inside.
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("end_type", holder.params.mIsOutside ? "outside" : "inside");
                TrackingInfo trackingInfo = new TrackingInfo(holder.params.mScene);
                trackingInfo.adCodeId = holder.params.mNewsListAdCodeId;
                trackingInfo.extras = extra;
                trackingInfo.itemHash = holder.params.hashCode();
                trackingInfo.cacheKey = holder.cacheKey;
                ScreenUtils.init(DpSdkHelper.appContext);
                // The width is the screen width in dp minus padding on both sides; for example,
                // 360 dp with mPadding 16 gives 328.
                trackingInfo.width = ScreenUtils.pxToDp(ScreenUtils.screenWidth)
                        - holder.params.mPadding * 2;
                trackingInfo.mode = 0;
                holder.trackingInfo = trackingInfo;
            }
        }
        return holder;
    }
}

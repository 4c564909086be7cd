/*
 * Binds a news item as a video card. After the base binding it shows the formatted duration and
 * loads a cover image into a rounded image view, requested at half the screen width and half the
 * big-image height.
 */
package newscard;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import dpsdk.internal.core.base.impl.adapter.ViewHolder;
import dpsdk.internal.core.base.impl.config.AppConfigHolder;
import dp.sdk.helper.DpSdkHelper;
import dpsdk.internal.core.base.impl.model.NewsCover;
import dpsdk.internal.core.base.impl.model.NewsItem;
import dpsdk.internal.core.base.impl.util.AdLoader;
import dpsdk.internal.core.base.impl.util.ScreenUtils;

public class NewsVideoHolder extends LifecycleOwner {

    public NewsVideoHolder(NewsItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bind(ViewHolder holder) {
        super.bind(holder);
        // Without data only the base binding runs.
        if (data == null) {
            return;
        }

        NewsItem item = (NewsItem) data;
        holder.setText(R.id.ttdp_news_tv_video_duration, AdLoader.formatDuration(item.getDuration()));

        // The cover URL wins; the first entry of images is the fallback, and image stays null when
        // neither exists.
        String image = null;
        NewsCover cover = item.cover;
        if (cover != null) {
            image = cover.url;
        }
        if (image == null && item.images != null && !item.images.isEmpty()) {
            image = item.images.get(0).url;
        }
        DPRoundImageView roundImageView = (DPRoundImageView) holder.findView(R.id.ttdp_news_video_image);
        roundImageView.setCornerRadius(AppConfigHolder.get().theme.cornerRadius);
        // Screen metrics are initialised before screenWidth is read; for example, a 1080 px screen
        // gives a requested width of 540.
        ScreenUtils.init(DpSdkHelper.appContext);
        holder.setImage(R.id.ttdp_news_video_image, image, ScreenUtils.screenWidth / 2,
                DpSdkHelper.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }
}

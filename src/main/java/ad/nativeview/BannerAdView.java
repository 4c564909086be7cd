/*
 * Banner-style native ad view. initViews inflates the banner layout and caches its child views,
 * then renderView fills them from one ad's content, hiding each text or icon view whose value is
 * null. The icon is fetched asynchronously, while the logo arrives as a ready bitmap. Tapping the
 * close image runs closeAd, which closes through the base view first and then tells the optional
 * banner close listener.
 */
package ad.nativeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.loader.ImageLoader;

import nativead.data.AdRenderer;

import ad.res.ResId;
import ad.res.ResLayout;

public class BannerAdView extends AdBaseView {
    private TextView buttonView;
    private ImageView closeView;
    private TextView descView;
    private ImageView iconView;
    private ImageView logoView;
    private TextView sourceView;
    private TextView titleView;
    private BannerCloseListener closeClickListener;

    public BannerAdView(Context context) {
        super(context, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Inflation attaches the banner layout directly to this view (attachToRoot is true), which
        // is why findViewById can reach its children right after.
        LayoutInflater.from(getContext()).inflate(ResLayout.native_all_banner, this, true);
        this.titleView = findViewById(ResId.tv_tittle);
        this.descView = findViewById(ResId.tv_desc);
        this.buttonView = findViewById(ResId.tv_btn);
        this.sourceView = findViewById(ResId.tv_source);
        this.iconView = findViewById(ResId.img_icon);
        this.logoView = findViewById(ResId.img_logo);
        this.closeView = findViewById(ResId.img_close);
    }

    /**
     * Stores the content and its ad parameter in the base fields, then binds views that initViews
     * must already have looked up, since none of them is null-checked here.
     */
    public void renderView(NativeAdContent adNativeData, boolean z, boolean z2) {
        this.nativeAdData = adNativeData;
        this.adParam = adNativeData.mADParam;
        String str = adNativeData.mTitle;
        if (str != null) {
            this.titleView.setText(str);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        String str2 = adNativeData.mDesc;
        if (str2 != null) {
            this.descView.setText(str2);
        } else {
            this.descView.setVisibility(View.GONE);
        }
        String str3 = adNativeData.mAdSource;
        if (str3 != null) {
            this.sourceView.setText(str3);
        } else {
            this.sourceView.setVisibility(View.GONE);
        }
        // The icon loads asynchronously and only a failure hides it, so until a callback arrives
        // the icon view shows whatever the layout gave it.
        if (adNativeData.mIconUrl != null) {
            ImageLoader.getDefault().loadBitmap(getContext(), adNativeData.mIconUrl, new ImageLoader.LoadCallback() {
                @Override
                public void onLoadFail(String image, String str) {
                    iconView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadSuccess(String image, Bitmap bitmap) {
                    iconBitmap = bitmap;
                    iconView.setImageBitmap(bitmap);
                }
            });
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        Bitmap bitmap = adNativeData.mLogoBitmap;
        if (bitmap != null) {
            this.logoView.setImageBitmap(bitmap);
        }
        // The button is made visible only when z is true and there is button text; in every other
        // case its visibility is left as inflated.
        if (z && adNativeData.mButtonText != null) {
            this.buttonView.setVisibility(View.VISIBLE);
            this.buttonView.setText(adNativeData.mButtonText);
        }
        adNativeData.mIconLoadSuccessListener = new AdRenderer.IconLoadListener() {};
        this.closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });
    }

    @Override
    public void closeAd() {
        // Closing through the base view happens before the listener hears of it, and a listener
        // that was never set is simply skipped.
        super.closeAd();
        if (this.closeClickListener != null) {
            this.closeClickListener.closeClicked();
        }
    }

    @Deprecated
    public void setClickCloseListener(BannerCloseListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public interface BannerCloseListener {
        void closeClicked();
    }
}

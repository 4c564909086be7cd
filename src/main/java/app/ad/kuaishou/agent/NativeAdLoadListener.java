/*
 * Turns the first native ad from a Kuaishou load into a NativeAdContent for the rendering layer,
 * or reports a load failure to the ad parameter. Text, icon, a scaled SDK logo and the button
 * label are copied first, and then the material type decides whether a video view or image URLs
 * fill the content. The content is stored in the agent under the ad's id and given a register
 * listener that binds click and show callbacks once the host lays out its views. Bidding ads wait
 * for a win before the content is delivered, and other ads deliver at once.
 */
package app.ad.kuaishou.agent;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nativead.data.AdRenderer;
import lqd.x.kuaishou.KuaishouAdapter;

import ad.core.AdManager2;
import ad.core.AdParam;
import ad.nativeview.NativeAdContent;

import app.common.util.logging.output.console.AdLog;

public class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
  public final KsAdAgent agent;
  public final AdParam adParam;

  @Override
  public void onError(int errorCode, String errorMsg) {
    AdLog.info(KuaishouAdapter.TAG, "KSAgent     Msg load fail,errorCode=" + errorCode + "errorMsg=" + errorMsg);
    adParam.onLoadFail("","",errorCode + "",errorMsg);
  }

  @Override
  public void onNativeAdLoad(List<KsNativeAd> data) {
    // The banner-loaded notice goes out before the list is checked, so it fires even when the load
    // then fails below.
    adParam.notifyBannerLoaded();
    if (data != null && data.size() > 0) {
      // Only the first ad is used, and any further entries in the list are ignored.
      KsNativeAd ksAd = data.get(0);
      if (ksAd != null) {
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Msg load data loaded");
        NativeAdContent content = new NativeAdContent(AdManager2.getManager().application, adParam);
        AdLog.info(KuaishouAdapter.TAG, (ksAd.getAppIconUrl()+"--"+ksAd.getAdSourceLogoUrl(0)));
        // The SDK logo is scaled to 30 by 30 pixels, so an 80 by 40 source gets scale factors of
        // 0.375 and 0.75.
        Bitmap bmp = BitmapFactory.decodeResource(AdManager2.getManager().application.getResources(), R.drawable.ks_logo);
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int logoW = 30;
        Matrix matrix = new Matrix();
        matrix.postScale(logoW*1.0f/bmpWidth, logoW*1.0f/bmpHeight);
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix, true);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        content.mLogoBitmap = bitmap;
          content.mTitle = ksAd.getAppName();
          content.mDesc = ksAd.getAdDescription();
          content.mIconUrl = ksAd.getAppIconUrl();
          // Without an action description the button gets a default download label, which is
          // replaced by a default view label when the interaction type is 2.
          content.mButtonText = ksAd.getActionDescription()!=null?ksAd.getActionDescription():"立即下载";
          if(ksAd.getActionDescription() == null && ksAd.getInteractionType() == 2){
            content.mButtonText = "立即查看";
          }
          // Download events reach the content's own listener through the adapter.
          ksAd.setDownloadListener(new DownloadListenerAdapter(content));

        int type = ksAd.getMaterialType();
        String renderType;
        // material type: 1 = video, 2 = single image, 3 = image group
        switch (type) {
          case 1:
            AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg is video type");
            ksAd.setVideoPlayListener(new VideoPlayListenerAdapter(content));
            KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder().videoSoundEnable(false).dataFlowAutoStart(true).build();
            ArrayList<String> imgUrlList = new ArrayList<>();
            // The cover image URL, when present, is the only image listed for a video ad.
            KsImage image = ksAd.getVideoCoverImage();
            if (image != null) {
              imgUrlList.add(image.getImageUrl());
            }
            content.mImageList.addAll(imgUrlList);
            View videoView = ksAd.getVideoView(AdManager2.getManager().application, config);
            // A view that already has a parent cannot be added to another layout, so it counts as
            // a failure just like a missing view.
            if (videoView == null || videoView.getParent() != null) {
              adParam.onLoadFail("","","","Ad type is video,but video is null");
              return;
            }
            AdLog.debug(KuaishouAdapter.TAG, "msg width = "+videoView.getWidth()+"--" + "msg height = "+videoView.getHeight());
            // Width and height are stored as strings in the shared param data, and a view that has
            // not been laid out yet reports 0 for both.
            HashMap<String,String> data2 = adParam.data;
            data2.put("width", String.valueOf(videoView.getWidth()));
            data2.put("height", String.valueOf(videoView.getHeight()));
            content.mediaView = videoView;
            renderType = "video";
            break;
          case 2:
            AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg is single image type");
            // Only the first image is used, and it must be non-null and valid or loading fails.
            if (ksAd.getImageList() != null && !ksAd.getImageList().isEmpty()) {
              KsImage firstImage = ksAd.getImageList().get(0);
              if (firstImage == null || !firstImage.isValid()) {
                adParam.onLoadFail("","","","Img url is null");
                return;
              }
              ArrayList<String> imgUrls = new ArrayList<>();
              imgUrls.add(firstImage.getImageUrl());
              content.mImageList.addAll(imgUrls);
            } else {
              adParam.onLoadFail("","","","Img list is null");
              return;
            }
            renderType = "SignleImg";
            break;
          case 3:
            AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg is group image type");
            List<KsImage> imgList = ksAd.getImageList();
            ArrayList<String> imgUrlList2 = new ArrayList<>();
            if (imgList == null || imgList.isEmpty()) {
              adParam.onLoadFail("","","","Msg is group image list is null");
              AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg is group image list is null");
              return;
            }else {
              // Null or invalid images are skipped, and the ad fails only when none is usable. For
              // example, three images with one invalid give two URLs.
              for (int i = 0; i < imgList.size(); i++) {
                KsImage ksImage = ksAd.getImageList().get(i);
                if (ksImage != null && ksImage.isValid()) {
                  imgUrlList2.add(ksImage.getImageUrl());
                }
              }
              if (imgUrlList2.isEmpty()) {
                adParam.onLoadFail("","","","Image urls is null");
                return;
              }
              content.mImageList.addAll(imgUrlList2);
              renderType = "GroupImgs";
            }
            break;
          // Any other material type fails the load without storing content.
          default:
            AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg is unknown type");
            adParam.onLoadFail("","","","Msg is unknown type");
            return;
        }
        content.renderType = renderType;
        // The content is stored only after a material type succeeded, so a failed load leaves no
        // holder for this id.
        agent.nativeAdHolders.put(this.adParam.getId(), content);
        content.mRegisterListener = new AdRenderer.RegisterListener() {

          @Override
          public void registerAd(ViewGroup adContainer, List<View> clickViews, FrameLayout.LayoutParams actParam) {
            // For bidding ads, the ad's own eCPM is set as the bid price right before the views
            // are registered.
            if (adParam.isBidding()) {
              ksAd.setBidEcpm(ksAd.getECPM());
            }
            ksAd.registerViewForInteraction(adContainer, clickViews, new KsNativeAd.AdInteractionListener() {
              @Override
              public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // The toast shows on every click, even when the SDK passes a null ad and the click
                // is not reported.
                Toast.makeText(AdManager2.getManager().application,"正在下载...",Toast.LENGTH_SHORT).show();
                if (ksNativeAd != null) {
                  AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg clicked");
                  adParam.onAdClicked();
                }
              }

              @Override
              public void onAdShow(KsNativeAd ksNativeAd) {
                if (ksNativeAd != null) {
                  // Shows for ads opened with the plaque open type are neither reported nor marked
                  // here.
                  if(!adParam.getParam("openType").equals("plaque")){
                    adParam.reportOpenSuccess();
                    adParam.markShown();
                  }
                }
              }

              @Override
              public void onDownloadTipsDialogShow() {
              }

              @Override
              public void onDownloadTipsDialogDismiss() {
              }

              @Override
              public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
              }
            });
          }
        };
        if (this.adParam.isBidding()) {
          // With bidding, the content is delivered only on a win, and on a loss it is dropped with
          // a log line.
          this.adParam.winFailListener = new AdParam.WinFailListener() {
            @Override
            public void onWin() {
              adParam.onNativeLoaded2(content);
              AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg onWin-"+ksAd.getECPM());
            }

            @Override
            public void onFail() {
              AdLog.debug(KuaishouAdapter.TAG, "KSAgent     Msg onFail");
            }
          };
          // The eCPM is passed to the ad parameter so this ad can be compared in the auction.
          this.adParam.setEcpm(ksAd.getECPM());
        } else {
          this.adParam.onNativeLoaded2(content);
        }

      } else {
        // Reached when the list holds a null first entry.
        AdLog.info(KuaishouAdapter.TAG, "KSAgent     Msg load fail,data return empty");
        adParam.onLoadFail("","","","Msg load fail,data return empty");
      }
    } else {
      // Reached when the SDK returns a null or empty list.
      AdLog.info(KuaishouAdapter.TAG, "KSAgent     Msg load fail,data return empty");
      adParam.onLoadFail("","","","Msg load fail,data return empty");
    }

  }

  public NativeAdLoadListener(KsAdAgent agent, AdParam adParam) {
    this.agent = agent;
    this.adParam = adParam;
  }
}

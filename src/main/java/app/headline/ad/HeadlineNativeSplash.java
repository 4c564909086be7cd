/*
 * Shows a splash screen built from a native ad inside a single shared layout. setupSplashViews
 * must run first. It inflates the layout, attaches it to the given container or the manager's
 * splash container, looks up the child views and wires the skip countdown, which calls
 * finishSplash when it runs out. renderSplash then fills the layout from the ad's bitmap, reveals
 * the ad views and registers the layout with the SDK, so show and click events reach handleShow
 * and handleClick. finishSplash reports the outcome, removes the layout and clears splashLayout,
 * the state both other entry points check. The public adListener and posId fields decide whether
 * events go to the AdParam or to trackStatusEvent.
 */
package app.headline.ad;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.headline.HeadlineAdapter;
import ads.widget.SkipView;
import ad.core.AdContainer;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.res.R;
import adsdk.util.text.helper.ByteDecoder;
import ad.util.AdLog;
import ad.sdk.util.view.AdViewHelper.AdViewFactory;

public class HeadlineNativeSplash {
	/**
	 * The constructor sets this, so every new instance becomes the shared one, not only the one
	 * created by getInstance.
	 */
	public static HeadlineNativeSplash instance;

	public SkipView skipView = null;
	public AdParam adListener = null;

	public boolean isShowing = false;
	public String posId;
	public RelativeLayout splashLayout;
	public RelativeLayout rootLayout;
	public boolean isLandscape;
	public ImageView adLogoView;
	public ImageView adPictureView;
	public ImageView landscapeBigImage;
	public ImageView verticalBigImage;
	public ImageView checkImmediatelyView;
	public ImageView appIconView;
	public TextView appNameView;

	public HeadlineNativeSplash() {
		instance = this;
	}

	public static HeadlineNativeSplash getInstance() {
		// The constructor assigns instance itself, which is why the result of new is not kept
		// here.
		if (instance == null) {
			new HeadlineNativeSplash();
		}
		return instance;
	}

	/**
	 * 渲染信息流展示出来
	 */
	public final void renderSplash(final Activity activity, TTNativeAd ad, final Bitmap bitmap) {
		// A null layout means setup has not run or finishSplash has already cleared it, so a late
		// render does nothing.
		if (splashLayout == null) {
			return;
		}

		skipView.startCountDown();
		skipView.bringToFront();

		/*横屏手机上，广告图不是竖图时使用兜底布局*/
		boolean rendertoDefalut = false;
		// Only a landscape device with a square or wider image takes the fallback, for example a
		// 1280x720 bitmap. A portrait device always uses the landscape big image view.
		if (isLandscape){// 横屏的手机
			if (bitmap.getHeight() <= bitmap.getWidth()){
				rendertoDefalut = true;
			}
		}

		if (rendertoDefalut){
			// The background is looked up by name in the activity's package at runtime.
			// getIdentifier returns 0 when no such drawable exists.
			splashLayout.setBackgroundResource(
				activity.getResources().getIdentifier("vigame_splash_bg", "drawable", activity.getPackageName())
			);
			WindowManager wm = activity.getWindowManager();
			DisplayMetrics metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
			// The image is scaled to 90% of the screen width with its aspect ratio kept. On a 2000
			// px wide screen with a 1280x720 bitmap, width is 1800 and height is 720*1800/1280 =
			// 1012 after integer division.
			int horizontalMaxWidth = metrics.widthPixels * 9 / 10;
			int width = horizontalMaxWidth;
			int height = bitmap.getHeight() * horizontalMaxWidth / bitmap.getWidth();
			RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(width,height);
			relativeLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
			verticalBigImage.setLayoutParams(relativeLayout);
			verticalBigImage.setImageBitmap(bitmap);
			checkImmediatelyView.setVisibility(View.VISIBLE);

			PackageManager packageManager = null;
			ApplicationInfo applicationInfo = null;

			// bind app icon
			try {
				packageManager = activity.getPackageManager();
				applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			// The fallback layout shows the running app's own icon and label, both read from its
			// package info, beside the scaled image.
			Drawable drawable = packageManager.getApplicationIcon(applicationInfo);
			Bitmap iconBitmap = null;
			// On API 26+, icons that are not BitmapDrawables (adaptive, vector, layered) are drawn
			// onto a new ARGB_8888 bitmap at their intrinsic size. BitmapDrawables are cast directly.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				if (!(drawable instanceof BitmapDrawable)) {
					iconBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(iconBitmap);
					drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
					drawable.draw(canvas);
				} else {
					iconBitmap = ((BitmapDrawable) drawable).getBitmap();
				}
			}else {
				iconBitmap = ((BitmapDrawable) drawable).getBitmap();
			}
			appIconView.setImageBitmap(iconBitmap);


			// bind app name
			PackageManager pm = null;
			ApplicationInfo info = null;
			try {
				pm = activity.getPackageManager();
				info = pm.getApplicationInfo(activity.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			appNameView.setText(pm.getApplicationLabel(info).toString());

		}else{
			landscapeBigImage.setImageBitmap(bitmap);
		}

		/*隐藏占位图*/
		rootLayout.setVisibility(View.INVISIBLE);
		adLogoView.setVisibility(View.VISIBLE);
		adPictureView.setVisibility(View.VISIBLE);
		skipView.setVisibility(View.VISIBLE);

		// splashLayout is passed as both arguments. Both click callbacks go to handleClick, and
		// the show callback goes to handleShow.
		ad.registerViewForInteraction(
			splashLayout,
			splashLayout,
			new TTNativeAd.AdInteractionListener() {
				@Override
				public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
					HeadlineNativeSplash.handleClick(HeadlineNativeSplash.this, HeadlineNativeSplash.this.adListener);
				}

				@Override
				public void onAdShow(TTNativeAd ttNativeAd) {
					HeadlineNativeSplash.handleShow(HeadlineNativeSplash.this, HeadlineNativeSplash.this.adListener);
				}

				@Override
				public void onAdClicked(View view, TTNativeAd ttNativeAd) {
					HeadlineNativeSplash.handleClick(HeadlineNativeSplash.this, HeadlineNativeSplash.this.adListener);
				}
			}
		);

		return;
	}

	/**
	 * 初始化相关结构
	 */
	public final boolean setupSplashViews(Activity activity, AdContainer container) {

		//如果已经开启，则不需要初始化
		if (splashLayout != null) {
			// Returning false tells the caller a splash layout already exists and nothing new was
			// attached.
			return false;
		}

		isLandscape = AdLog.isLandscapeScreen(activity);
		splashLayout = (RelativeLayout) activity.getLayoutInflater().inflate(R.layout.tt_native_splash, null);

		if (container != null) {
			container.addADView(splashLayout, "splash");
		} else {
			// Without a container, the layout fills the manager's splash container with
			// MATCH_PARENT in both directions.
			AdManager2.getManager().getContainer("splash").addView(splashLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		rootLayout = (RelativeLayout) splashLayout.findViewById(R.id.tt_native_splash_bg);

		// An extra view from AdViewFactory goes into the background layout. A null result is
		// skipped.
		View view = AdViewFactory.getInstance().createView(AdManager2.getManager().getActivity2(), false);
		AdLog.logInfo(HeadlineAdapter.TAG, ByteDecoder.newBuilder("rootContanier = ").append(splashLayout == null).append("--+view1 = ").append(view == null).toString());

		if (view != null) rootLayout.addView(view);
		adPictureView = (ImageView) splashLayout.findViewById(R.id.iv_ad_picture);
		adLogoView = (ImageView) splashLayout.findViewById(R.id.iv_ad_logo);
		skipView = (SkipView) splashLayout.findViewById(R.id.skip_view);
		landscapeBigImage = (ImageView) splashLayout.findViewById(R.id.img_landscape_big);
		verticalBigImage = (ImageView) splashLayout.findViewById(R.id.img_vertical_big);
		checkImmediatelyView = (ImageView) splashLayout.findViewById(R.id.img_check_immediately);
		appIconView = (ImageView) splashLayout.findViewById(R.id.img_app_icon);
		appNameView = (TextView) splashLayout.findViewById(R.id.tv_app_name);

		skipView.setCountDownTimerListener(new SkipView.CountDownTimerListener() {
			@Override
			public void onCountdownStart() {
				AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineNativeSplash Start time Count");
			}

			@Override
			public void onCountdownFinish() {
				AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineNativeSplash Countdown time finish");
				// Ending by countdown passes true, so it counts as a successful close.
				finishSplash(true);
			}
		});
		skipView.setOnClickListener(new CloseClickListener(this));
		// The countdown starts here during setup, while the skip view is still invisible, so the
		// timeout runs from setup rather than from rendering.
		skipView.startCountDown();
		skipView.bringToFront();
		skipView.setVisibility(View.INVISIBLE);
		adLogoView.setVisibility(View.INVISIBLE);
		adPictureView.setVisibility(View.INVISIBLE);
		return true;
	}

	/**
	 * 处理广告被点击的情况
	 *
	 * @param info 广告对象
	 */
	public static void handleClick(HeadlineNativeSplash splash, AdParam info) {
		// Without an AdParam, the click is still recorded as a CLICKED status event against posId.
		AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineNativeSplash clickedAD");
		if (info != null) {
			info.onAdClicked();
		} else {
			AdParam.trackStatusEvent("headline", AdParam.AdStatus.CLICKED, splash.posId);
		}
	}

	/**
	 * 结束开屏广告并移除视图
	 */
	public final void finishSplash(boolean successCloseFinish) {
		// true always reports open success. false reports an open failure only when the ad was
		// neither shown nor already failed to load. Without an AdParam, a LOADFAIL event is
		// tracked whatever the flag is.
		if (adListener != null) {
			if (successCloseFinish) {
				adListener.reportOpenSuccess();
			} else if (!adListener.shown && !adListener.loadFailed) {
				adListener.onOpenFail("", "", "", "");
			}
			adListener.close();
		} else {
			AdParam.trackStatusEvent("headline", AdParam.AdStatus.LOADFAIL, posId);
		}
		isShowing = false;
		AdLog.removeView(splashLayout);
		if (null != skipView) {
			skipView.cancelCountDown();
		}
		// Clearing the layout lets setupSplashViews build a fresh one and turns any later
		// renderSplash into a no-op.
		splashLayout = null;
	}

	/**
	 * 处理广告展示的事件触发
	 *
	 * @param info 广告对象
	 */
	private static void handleShow(HeadlineNativeSplash splash, AdParam info) {
		// Uses the splash's own adListener field. When it is absent, the show is tracked as a SHOW
		// event against posId.
		AdParam adListener = splash.adListener;
		AdLog.logDebug(HeadlineAdapter.TAG, "HeadlineNativeSplash showAD");
		// isShowing becomes true only here, on the SDK's show callback, and false again in
		// finishSplash.
		splash.isShowing = true;
		if (adListener != null) {
			adListener.markShown();
		} else {
			AdParam.trackStatusEvent("headline", AdParam.AdStatus.SHOW, splash.posId);
		}
		AdLog.logInfo(HeadlineAdapter.TAG, "HeadlineNativeSplash 展示成功");
	}
}

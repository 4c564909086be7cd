/*
 * Adapts the ad platform that getName reports as "gdt" to the AdPlatformAdapter contract. init
 * builds five agent objects, and loadAD, openAD, closeAD and clearTimeOutAd switch on the
 * AdParam's type string to forward each request to the agent that serves that type. Because every
 * dispatch method uses those shared agent fields, init must run first. It also offers a direct
 * splash entry, a back-key check built on two singletons' flags, and a helper that shows a
 * floating overlay button.
 */
package app.ad.gdt;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import ad.core.AdConfig;
import ad.core.AdContainer;
import ad.core.AdParam;
import ad.core.AdPlatformAdapter;
import adsdk.common.tools.android.support.log.AdLog;
import adsdk.gdt.agent.AdLoader;
import ad.agent.AdSdkInitializer;
import ad.agent.GdtFullScreenAgent;
import ad.agent.GdtNativeAgent;
import ad.agent.GdtSplashManager;
import ad.agent.NativeAdData2;
import adsdk.gdt.agent.LabelConsumer;
import ad.agent.NativeAdRenderer;

// =======================================================================
// GdtAdapter — 腾讯广点通 (GDT) 广告平台适配器
// 按广告类型把加载、打开、关闭和超时清理请求分发给各 Agent。
// =======================================================================

public class GdtAdapter extends AdPlatformAdapter {

    /** 日志标签 */
    public static final String TAG = "ad-gdt";

    /** 广点通平台标识名称 */
    private static final String adapterName = "gdt";

    // ==================== 广告子 Agent 引用 ====================

    /** 开屏（splash）和视频（video/natVideo）广告 Agent */
    private AdLoader mGDTAgent;

    /** 原生渲染 Agent —— natSplash、natBanner、msg 广告，以及 natPlaque 的关闭 */
    private NativeAdRenderer mGDTNativeRendererAgent;

    /** 原生模板 Agent —— yuans 广告的加载和关闭 */
    private GdtNativeAgent mGDTNativeExpressAgent;

    /** 统一广告 Agent —— banner 和 plaque 广告 */
    private LabelConsumer mGDTUnifiedAgent;

    /** 全屏 Agent —— plaqueVideo 广告，以及 natPlaque 的加载和打开 */
    private GdtFullScreenAgent mGDTUnifiedFullScreenAgent;
    // ==================== 初始化 ====================

    /**
     * 创建各广告类型的 Agent 实例。
     */
    @Override
    public boolean init(Activity activity) {
        // The base class sets up its state first; the result of super.init is ignored and this
        // method always reports true.
        super.init(activity);
        // 创建 GDT 广告处理 Agent 实例
        this.mGDTAgent = new AdLoader();
        // Each call replaces all five agents with fresh instances and drops whatever the old ones
        // held; before init runs the fields are null and every dispatch method below would throw
        // NullPointerException.
        this.mGDTNativeExpressAgent = new GdtNativeAgent();
        this.mGDTNativeRendererAgent = new NativeAdRenderer();
        this.mGDTUnifiedAgent = new LabelConsumer();
        this.mGDTUnifiedFullScreenAgent = new GdtFullScreenAgent();

        return true;
    }

    // ==================== 广告源初始化 ====================

    /**
     * 用广告源配置初始化 GDT SDK。
     *
     * @param config 广告源配置
     */
    @Override
    public void loadAdSource(AdConfig config) {
        // Only the app ID is read from the config, through a static initializer that needs no
        // agent.
        AdSdkInitializer.initSdk(config.getAppId());
    }

    // ==================== 广告加载 ====================

    /**
     * 根据广告类型将加载请求分发给对应的 Agent。
     * natSplash 及未知类型不做处理。
     *
     * @param ad 广告参数对象，通过 getType() 获取广告类型
     */
    @Override
    public void loadAD(AdParam ad) {
        // A String switch calls hashCode, so a null type throws NullPointerException rather than
        // reaching default; matching is case-sensitive.
        String name = ad.getType();
        // 调试日志：输出广告类型
        AdLog.logDebug(TAG, "GDTAdapter     loadAD type " + name);

        // 根据广告类型路由分发给对应 Agent
        switch (name) {
            case "splash":        // 开屏广告
                mGDTAgent.loadSplash(ad);
                break;
            case "natBanner":     // 原生横幅
                mGDTNativeRendererAgent.onAdDismissed(ad);
                break;
            case "msg":           // 消息广告
                mGDTNativeRendererAgent.loadAd(ad);
                break;
            case "plaqueVideo":   // 全屏视频
            case "natPlaque":     // 原生插屏
                // plaqueVideo and natPlaque fall through to the same full-screen load, and openAD
                // shows both through that agent's show.
                mGDTUnifiedFullScreenAgent.loadFullScreen(ad);
                break;
            case "video":         // 视频广告
            case "natVideo":      // 原生视频广告
                mGDTAgent.loadVideo(ad);
                break;
            case "yuans":         // yuans 广告
                mGDTNativeExpressAgent.loadAd(ad);
                break;
            case "plaque":        // 插屏
                mGDTUnifiedAgent.loadPlaque(ad);
                break;
            case "banner":        // 横幅
                mGDTUnifiedAgent.loadBanner(ad);
                break;
            default:
                break;
        }
    }

    // ==================== 广告展示 ====================

    /**
     * 根据广告类型分发打开请求；msg 类型再按 openType 选择展示方式。
     * yuans 及未知类型不做处理。
     *
     * @param ad            广告参数对象，包含广告类型和展示配置
     * @param adContainer   广告容器，提供广告展示所需的视图和环境
     */
    @Override
    public void openAD(AdParam ad, AdContainer adContainer) {
        String name = ad.getType();
        // Concatenating a null openType only prints "null" here; the nested switch below is where
        // it would throw, and only for type msg.
        AdLog.logDebug(TAG, "GDTAdapter     openAD type "+name +",openType="+ad.getOpenType());
        switch (name) {
            case "natBanner":     // 原生横幅
                this.mGDTNativeRendererAgent.openBanner(ad, adContainer);
                break;
            case "natSplash":     // 原生开屏
                this.mGDTNativeRendererAgent.openSplash(ad, adContainer);
                break;
            case "splash":        // 开屏广告
                this.mGDTAgent.openSplash(ad, adContainer);
                break;
            case "msg":           // 消息广告
                // 根据展示形式 openType 进一步分发
                switch (ad.getOpenType()) {
                    // Example: type "msg" with openType "plaque" reaches renderPlaque; openType
                    // "banner" and "msg" both render as a banner, and any other openType is
                    // ignored.
                    case "banner":
                        this.mGDTNativeRendererAgent.renderBanner(ad, adContainer);
                        break;
                    case "plaque":
                        this.mGDTNativeRendererAgent.renderPlaque(ad, adContainer);
                        break;
                    case "splash":
                        this.mGDTNativeRendererAgent.openSplash(ad, adContainer);
                        break;
                    case "msg":
                        this.mGDTNativeRendererAgent.renderBanner(ad, adContainer);
                        break;
                    default:
                        break;
                }
                break;
            case "plaqueVideo":   // 全屏视频
            case "natPlaque":     // 原生插屏
                this.mGDTUnifiedFullScreenAgent.show(ad, adContainer);
                break;
            case "video":         // 视频广告
            case "natVideo":      // 原生视频广告
                this.mGDTAgent.openVideo(ad, adContainer);
                break;
            case "plaque":        // 插屏
                this.mGDTUnifiedAgent.openPlaque(ad, adContainer);
                break;
            case "banner":        // 横幅
                this.mGDTUnifiedAgent.openBanner(ad, adContainer);
                break;
            default:
                break;
        }
    }

    /**
     * 关闭指定广告。natVideo 及未知类型不做处理。
     *
     * @param ad 要关闭的广告对象
     */
    @Override
    public void closeAD(AdParam ad) {
        String name = ad.getType();
        // Close requests use the same type strings as loadAD, and a null type throws in the switch
        // just as it does there.
        AdLog.logDebug(TAG, "GDTAdapter     Close type "+name +",openType="+ad.getOpenType());

        switch (name) {
            case "splash":        // 开屏广告
                this.mGDTAgent.closeSplash(ad);
                break;
            case "natSplash":     // 原生开屏
                this.mGDTNativeRendererAgent.closeSplashView(ad);
                break;
            case "banner":        // 横幅
                this.mGDTUnifiedAgent.closeBanner(ad);
                break;
            case "natBanner":     // 原生横幅
                this.mGDTNativeRendererAgent.closeSplash(ad);
                break;
            case "yuans":         // yuans 广告
                // yuans is loaded and closed through the native-template agent but has no case in
                // openAD.
                this.mGDTNativeExpressAgent.destroyAd(ad);
                break;
            case "msg":           // 消息广告
                // msg is removed with removeBanner whichever openType it was shown with, including
                // plaque and splash.
                this.mGDTNativeRendererAgent.removeBanner(ad);
                break;
            case "plaque":        // 插屏
                this.mGDTUnifiedAgent.closePlaque(ad);
                break;
            case "natPlaque":     // 原生插屏
                this.mGDTNativeRendererAgent.onAdExposed(ad);
                break;
            case "plaqueVideo":   // 全屏视频
                this.mGDTUnifiedFullScreenAgent.onAdReset(ad);
                break;
            case "video":         // 视频广告
                this.mGDTAgent.closeVideo(ad);
                break;
            case "natVideo":
            default:
                break;
        }
    }

    /**
     * 清理超时广告，只处理 plaque、video 和 plaqueVideo。
     *
     * @param ad 超时广告参数对象
     */
    @Override
    public void clearTimeOutAd(AdParam ad) {
        // Only plaque, video and plaqueVideo are cleared, each through the agent that loaded that
        // type in loadAD; other types, natPlaque included, are left alone.
        String name = ad.getType();

        switch (name) {
            case "plaque":
                this.mGDTUnifiedAgent.clearTimeOutAd(ad);
                break;
            case "video":
                this.mGDTAgent.clearTimeOutAd(ad);
                break;
            case "plaqueVideo":
                this.mGDTUnifiedFullScreenAgent.clearTimeOutAd(ad);
                break;
            default:
                break;
        }
    }

    /**
     * Overrides the base check with an empty body, so check requests do nothing for any ad type
     * here.
     */
    @Override
    public void checkAD(AdParam ad) {
        // 不做处理
    }

    // ==================== 工具方法 ====================

    /**
     * 返回广告平台名称。
     */
    @Override
    public String getName() {
        return adapterName;
    }

    /**
     * 开屏正在展示时消费返回键。
     */
    @Override
    public boolean onBackPressed() {
        // The non-short-circuit | reads both singleton flags; the result is true when either
        // GdtSplashManager reports showing or NativeAdData2 reports opened, telling the caller the
        // back key was consumed.
        boolean handled = GdtSplashManager.getInstance().showing | NativeAdData2.getInstance().opened;
        return handled;
    }

    // ==================== 开屏相关实现 ====================

    /**
     * 打开开屏：activegroup 为 "splash" 时用 GdtSplashManager，否则用 GdtSplashRenderer。
     *
     * @param appId       应用 ID
     * @param posId       广告位 ID
     * @param posName     广告位名称
     * @param activegroup 开屏类型
     */
    public void openSplash(String appId, String posId, String posName, String activegroup) {

        // activegroup must not be null, since equals is called on it; any value other than exactly
        // "splash", for example "natSplash", takes the NativeAdData2 branch.
        if (activegroup.equals("splash")) {
            AdLog.logDebug("SHLogUtil", "gdt开屏GDTSplash");

            GdtSplashManager.getInstance().loadSplash(appId, posId, posName);
        } else {
            AdLog.logDebug("SHLogUtil", "gdt开屏GDTNativeRendererSplash");
            NativeAdData2.getInstance().openSplash(appId, posId, posName);
        }
    }


    /**
     * These hold the button and window manager from the latest showText call; each call overwrites
     * them without removing an earlier button.
     */
    private Button button;
    private WindowManager windowManager;

    public void showText(final Activity context) {

        button = new Button(context);
        button.setText("悬浮窗 Lin Qiao @CSDN");

        // Clicking removes the clicked view, this button, through the activity's window manager;
        // the button field still keeps its reference.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).removeView(v);
            }
        });

        windowManager = (WindowManager)context.getSystemService(context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // LEFT combined with CENTER resolves to the left edge, vertically centred, because LEFT's
        // horizontal bits override the horizontal centring.
        params.gravity = Gravity.LEFT | Gravity.CENTER;
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlay windows, older
        // releases use TYPE_PHONE; both need the draw-over-other-apps permission, or addView
        // throws.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE sends key input, including the back key, to the window beneath while
        // the button still receives touches.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        windowManager.addView(button, params);
    }
}

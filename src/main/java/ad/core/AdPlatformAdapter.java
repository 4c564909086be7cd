/*
 * Base class that each ad platform extends. Subclasses must load, open, check, close and clear
 * ads, load their source config and name themselves. init, loadAndShowAD, the activity and
 * application lifecycle hooks, back handling and getNativeAd have defaults that do nothing. The
 * Runnable tasks in this package call these methods on an adapter.
 */
package ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ad.nativeview.NativeAdContent;

/**
 * 广告平台适配器抽象基类
 */
public abstract class AdPlatformAdapter {

    /**
     * 初始化平台
     * @return 是否初始化成功
     */
    public boolean init(Activity mActivity){
        // The default reports success without any setup, so platforms that need none don't have to
        // override it.
        return true;
    }

    /**
     * 加载广告
     */
    public abstract void loadAD(AdParam ad);

    /**
     * 加载并显示广告（部分平台支持）
     */
    public void loadAndShowAD(AdParam ad){
        // 默认不支持
    }

    /**
     * 打开广告
     */
    public abstract void openAD(AdParam ad,AdContainer adHost);

    /**
     * 检查广告状态
     */
    public abstract void checkAD(AdParam ad);

    /**
     * 关闭广告
     */
    public abstract void closeAD(AdParam ad);

    /**
     * 加载广告源配置
     */
    public abstract void loadAdSource(AdConfig adConfig);

    /**
     * 清除超时广告
     */
    public abstract void clearTimeOutAd(AdParam ad);

    /**
     * 获取平台名称
     */
    public abstract String getName();


   public void onResume() {
        // 默认空实现
    }


    public void onDestroy() {

    }

    public void applicationOnCreate(Application application) {

    }

    public void applicationAttachBaseContext(Application application,Context context) {

    }


    public void onStart() {
        // 默认空实现
    }


    public void onRestart() {
        // 默认空实现
    }


    public void onPause() {
        // 默认空实现
    }

    /**
     * By default the adapter does not consume the back press.
     */
    public boolean onBackPressed() {
        return false;
    }
    public void onNewIntent(Intent intent) {
        // 默认空实现
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 默认空实现
    }
    public NativeAdContent getNativeAd(AdParam adparam) {
        // 默认返回null
        return null;
    }
}

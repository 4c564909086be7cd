package app.ad.draw;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vm.ANat;

import java.util.HashMap;
import java.util.Map;

import app.adconfig.AdConfigManager;
import app.webdraw.AdCallbacks;

import adsdk.ads.event.ApiClient;
import ad.core.AdContainer;
import ad.core.AdError2;
import ad.core.AdManager;
import ad.core.AdParam;
import ad.core.AdResult;
import adsdk.common.tools.android.support.log.AdLog;

// =======================================================================
// 屏幕工具方法：获取设备尺寸、导航栏高度、状态栏高度等
// =======================================================================

// =======================================================================
// WebDrawActivity — 通过 AdCallbacks 打开 WebDraw 页面的全屏 Activity
// 处理屏幕尺寸计算和广告事件回调
// =======================================================================

public abstract class WebDrawActivity extends Activity implements AdContainer {

    // ==================== 常量与字段 ====================

    /** 日志标签 */
    private String tag = "WbWebDrawActivity";

    /** 屏幕宽度（像素） —— 用于广告布局计算 */
    private int screenWidth;

    /** 屏幕高度（像素） —— 用于广告布局计算 */
    private int screenHeight;

    /** 传入 openWebDraw 的标志位，默认 true */
    private boolean closable = true;

    /** WebDraw 管理对象 */
    private AdCallbacks drawManager;

    // ==================== 屏幕信息获取方法（一组静态工具方法） ====================

    /**
     * 获取屏幕的真实分辨率（包含导航栏和状态栏）。
     *
     * @param activity 当前 Activity 实例
     * @return Point(x=宽度, y=高度) 代表屏幕物理分辨率（像素）
     */
    public static Point getScreenRealSize(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return point;
    }

    /**
     * 获取当前可用屏幕尺寸（Display.getSize）。
     *
     * @param activity 当前 Activity 实例
     * @return Point 当前可用区域尺寸
     */
    public static Point getScreenSize(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point;
    }

    /**
     * 获取屏幕尺寸（以 dp 为单位）。
     * dp = 设备独立像素，与屏幕密度无关，用于适配不同分辨率的设备
     *
     * @param activity 当前 Activity 实例
     * @return Point(x=宽度dp, y=高度dp)
     */
    public static Point getScreenSizeDP(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;    // 宽度（像素）
        int heightPixels = metrics.heightPixels;  // 高度（像素）
        float density = metrics.density;          // 像素密度比
        // 像素 / 密度比 = dp 值
        return new Point((int) (widthPixels / density), (int) (heightPixels / density));
    }

    /**
     * 获取 DecorView 的可见显示区域。
     *
     * @param activity 当前 Activity 实例
     * @return Rect 包含四个方向边界值的矩形
     */
    public static Rect getScreenVisibleRect(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    /**
     * 获取导航栏的高度。
     * 通过资源 ID "navigation_bar_height" 获取系统资源中的尺寸值
     *
     * @param activity 当前 Activity 实例
     * @return 导航栏高度（像素），未找到资源时返回 0
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // 从系统资源中查找导航栏高度资源 ID
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            // 资源存在，获取具体尺寸值
            return resources.getDimensionPixelSize(identifier);
        }
        return 0; // 资源不存在
    }

    /**
     * 获取状态栏高度。
     * 通过资源 ID "status_bar_height" 获取系统资源中的尺寸值
     *
     * @param activity 当前 Activity 实例
     * @return 状态栏高度（像素），未找到时返回 0
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");

        int result = 0;
        if (identifier > 0) {
            result = resources.getDimensionPixelSize(identifier);
        }
        return result;
    }

    /**
     * 判断设备是否有导航栏。
     * 原理：比较物理屏幕分辨率和可用尺寸，宽或高不同即认为有导航栏。
     *
     * @param activity 当前 Activity 实例
     * @return true 表示设备有导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        Point availableSize = getScreenSize(activity);      // 可用区域尺寸
        Point realSize = getScreenRealSize(activity);       // 物理总尺寸
        // 高度不同 或 宽度不同 都说明有导航栏
        return realSize.y != availableSize.y || realSize.x != availableSize.x;
    }

    /**
     * 判断导航栏当前是否可见（不是"有没有导航栏"，而是"当前是否显示"）。
     *
     * @param activity 当前 Activity 实例
     * @return true 表示导航栏当前可见
     */
    public static boolean isNavigationBarShow(Activity activity) {
        // 没有导航栏时直接返回 false
        if (!hasNavigationBar(activity)) {
            return false;
        }

        // realSize 为可用区域尺寸，visibleSize 为物理总尺寸
        Point realSize = getScreenSize(activity);
        Point visibleSize = getScreenRealSize(activity);
        // 获取当前可视区域的范围
        Rect rect = getScreenVisibleRect(activity);

        // 可视区域底部不等于物理高度，且物理高度不等于可用高度 → 导航栏可见
        return (rect.bottom != visibleSize.y && visibleSize.y != realSize.y);
    }

    /**
     * 屏蔽返回键。
     */
    @Override
    public void onBackPressed() {
    }

    // ==================== 广告生命周期方法 ====================

    /**
     * Activity 创建时：
     * 1. 注册广告回调
     * 2. 获取屏幕尺寸
     * 3. 读取 Intent 中的 openUrl 参数
     * 4. 通过 AdCallbacks 打开 WebDraw
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册广告全局回调
        setAdCallback();
        // 禁用 Activity 切换动画
        overridePendingTransition(0, 0);
        // 获取物理屏幕尺寸（结果未使用）
        WindowManager mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        final Point mRealSizes = new Point();
        mDisplay.getRealSize(mRealSizes);
        // 存储屏幕宽度和高度，供后续广告布局使用
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 从启动 Intent 中读取 openUrl 参数
        if (getIntent() != null && getIntent().getData() != null) {
            String openUrl = getIntent().getData().getQueryParameter("openUrl");
            if (!TextUtils.isEmpty(openUrl)) {
                // 如果 Intent 中有 openUrl 参数，使用它覆盖默认配置
                AdConfigManager.openUrl = openUrl;
            }
        }
        // 获取 WebDraw 管理对象
        drawManager = AdConfigManager.getInstance(this, AdConfigManager.openUrl).createCallbacks();

        // 打开 WebDraw，WebDrawListener 负责处理广告事件和生命周期回调
        drawManager.openWebDraw(this, closable, new AdCallbacks.WebDrawListener() {

            /**
             * 关闭指定广告位的广告。
             *
             * @param positionName 广告位名称
             */
            @Override
            public void closeAd(String positionName) {
                AdManager.getInstance().closeAD(positionName);
            }

            /**
             * WebDraw 关闭回调。
             * 释放资源并结束当前 Activity。
             */
            @Override
            public void onDrawClose() {
                // 释放广告配置管理器资源
                AdConfigManager.getInstance(getBaseContext(), AdConfigManager.openUrl).release();
                // 结束当前 Activity
                WebDrawActivity.this.finish();
                // 禁用关闭动画
                overridePendingTransition(0, 0);
            }

            /**
             * 事件上报回调。
             *
             * @param eventname 事件名称
             * @param hashMap   事件参数
             */
            @Override
            public void onEvent(String eventname, Map<String, String> hashMap) {
                if (hashMap != null && hashMap.size() > 0) {
                    // 带有参数的事件上报
                    ApiClient.getInstance().event(WebDrawActivity.this, eventname, (HashMap<String, String>) hashMap);
                } else {
                    // 无参数的事件上报
                    ApiClient.getInstance().event(WebDrawActivity.this, eventname);
                }
            }

            /**
             * 检查指定广告位是否有广告准备就绪。
             *
             * @param positionName 广告位名称
             * @return true 表示广告已加载完毕可展示
             */
            @Override
            public boolean onIsAdReady(String positionName) {
                return AdManager.getInstance().isADReady(positionName);
            }

            /**
             * 请求打开广告时的回调。
             * 记录广告位信息并触发广告打开流程。
             *
             * @param positionName 广告位名称
             */
            @Override
            public void onOpenAd(String positionName) {
                // 记录当前广告位
                AdConfigManager.getInstance(WebDrawActivity.this, AdConfigManager.openUrl).positionSet.add(positionName);
                // 触发实际的广告打开流程
                AdManager.getInstance().openAD(positionName);
            }

            /**
             * 打开消息广告。
             * 需要处理传输过来的尺寸参数以适应屏幕。
             *
             * @param positionName 广告位名称
             * @param padding_x    水平内边距（像素）
             * @param padding_y    垂直内边距（像素）
             * @param wd           广告宽度（像素）
             * @param he           广告高度（像素）
             */
            @Override
            public void openMsgAd(String positionName, int padding_x, int padding_y, int wd, int he) {
                // 记录当前广告位
                AdConfigManager.getInstance(WebDrawActivity.this, AdConfigManager.openUrl).positionSet.add(positionName);

                // 从 padding_y 位置计算实际 y 坐标
                int y = AdLog.dpToPx(WebDrawActivity.this, 40.0F) + padding_y;

                // 如果广告高度超出屏幕，进行高度截断
                if ((y + he) >= getScreenHeight(WebDrawActivity.this)) {
                    he = getScreenHeight(WebDrawActivity.this) - y;
                }
                // 如果广告宽度超出屏幕，进行宽度截断
                if ((padding_x * 2 + wd) >= getScreenWidth(WebDrawActivity.this)) {
                    wd = getScreenWidth(WebDrawActivity.this) - padding_x * 2;
                }

                // 触发实际的广告打开流程，包含调整后的尺寸
                AdManager.getInstance().openAD(positionName, wd, he, padding_x, y);
            }
        });
    }

    /**
     * 获取屏幕宽度（像素）。
     */
    public static int getScreenWidth(WebDrawActivity webWebDraw) {
        return webWebDraw.screenWidth;
    }

    /**
     * 获取屏幕高度（像素）。
     */
    public static int getScreenHeight(WebDrawActivity webWebDraw) {
        return webWebDraw.screenHeight;
    }

    /**
     * 获取日志标签。
     */
    public static String getTag(WebDrawActivity webWebDraw) {
        return webWebDraw.tag;
    }

    /**
     * 获取广告要展示的父容器视图，由子类实现。
     */
    @Override
    public abstract ViewGroup getParentView();

    /**
     * 属于 AdContainer 接口方法，返回当前容器所在的 Activity。
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 属于 AdContainer 接口方法，把广告视图添加到当前界面。
     * 广告视图被放置在底部中心位置，使用 MATCH_PARENT 宽度。
     *
     * @param view         要添加的广告视图
     * @param positionName 广告位名称
     */
    @Override
    public void addADView(View view, String positionName) {
        // 布局参数：宽度填满父容器，高度为自适应
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL —— 广告视图在父容器的底部中部
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // 将广告 View 添加到当前容器中
        addContentView(view, params);
    }

    /**
     * 广告被点击时触发，由子类按需覆盖。
     *
     * @param positionName 被点击的广告位名称
     */
    public void onAdClicked(String positionName) {

    }

    /**
     * 广告打开结果通知，由子类按需覆盖。
     *
     * @param isSuccess    是否打开成功
     * @param positionName 广告位名称
     */
    public void onAdOpenResult(boolean isSuccess, String positionName) {

    }

    /**
     * 设置广告相关的全局事件监听器。
     * <p>
     * 包含：
     * 1. 广告配置加载回调
     * 2. ADParam 广告参数回调（点击、加载、打开结果、状态变化）
     */
    public void setAdCallback() {
        // 监听广告配置加载结果
        ANat.setConfigCallback(new ANat.o0O0OoOo() {
            /**
             * 加载完成回调
             */
            @Override
            public void onLoaded() {
                AdLog.logInfo(getTag(WebDrawActivity.this), " ADNative  onResultLoaded ");
                // 加载完成后，为所有广告位触发加载
                AdManager.getInstance().loadAllAD();
            }

            /**
             * 广告配置获取结果回调
             *
             * @param i 结果码
             */
            @Override
            public void onResult(int i) {
                AdLog.logInfo(getTag(WebDrawActivity.this), " 广告配置 获取结果  result = " + i);
            }
        });

        // 监听 ADParam 广告参数对象上的事件（点击、加载、打开结果、状态变化）
        AdManager.getInstance().setADParamCallback(new AdManager.AdParamCallback() {

            /**
             * 原生广告加载回调
             */
            @Override
            public void onNativeLoaded(AdParam adParam) {

            }

            /**
             * 广告打开结果回调。
             * 把结果通知子类 onAdOpenResult()。
             *
             * @param adParam  广告参数
             * @param adResult 打开结果
             * @param adError  错误信息
             */
            @Override
            public void onOpenResult(AdParam adParam, AdResult adResult, AdError2 adError) {
                if (adParam != null) {
                    AdLog.logInfo(getTag(WebDrawActivity.this), "onOpenResult:" + adParam.getCode() + ",name:" + adParam.getPositionName() + ",openResult:" + adResult);
                    if (adResult == AdResult.SUCCESS) {
                        // msg 或 yuans 打开成功时关闭 banner
                        if (adParam.getType().equals("msg") || adParam.getType().equals("yuans")) {
                            AdManager.getInstance().closeAD("banner");
                        }
                        // 通知子类打开成功
                        onAdOpenResult(true, adParam.getPositionName());
                    } else {
                        // 通知子类打开失败
                        onAdOpenResult(false, adParam.getPositionName());
                    }
                }
            }

            /**
             * 广告被点击回调
             */
            @Override
            public void onClicked(AdParam adParam) {
                if (adParam != null) {
                    AdLog.logInfo(getTag(WebDrawActivity.this), "点击了:" + adParam.getType());
                    // 如果是开屏广告被点击，关闭开屏
                    if (adParam.getType().equals("splash")) {
                        AdManager.getInstance().closeAD(adParam.getPositionName());
                    }
                    // 通知子类广告被点击
                    onAdClicked(adParam.getPositionName());
                }
            }

            /**
             * 广告状态变化回调
             */
            @Override
            public void onStatusChanged(AdParam adParam, int i) {

            }
        });
    }
}

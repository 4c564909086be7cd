/*
 * Adapts WeChat to the PlatformBase contract, with every call delegating to the WeChatShareTask
 * singleton, which holds the API handle, app credentials, login result and user info. init creates
 * the WeChat API, loads the app id and key from assets/wxids XML files whose package matches this
 * app, registers the app, and coordinates a one-time fetch of extra WeChat info shared by all
 * callers. share() resolves a thumbnail bitmap through several fallbacks, blocking the caller
 * while downloads run, then starts a runnable on a new thread chosen by shareType. task.api is
 * assigned in init, and checkVersionValid and launchMiniProgram use it without a null check.
 */
package app.wechat.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.vmn.Utils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.common.provider.BaseAdSdk;

import sdk.base.lang.strings.ByteDecoder;
import sdk.common.tools.support.log.util.AdLog;
import social.agent.PlatformBase;
import social.agent.SocialCallback;
import social.agent.SocialResult;
import sdk.social.agent.wechat.ActionClickListener;
import sdk.social.agent.wechat.AppContextHolder;
import sdk.social.agent.wechat.InitInfoCallback;
import sdk.social.agent.wechat.NativeAdData2;
import app.sdk.social.wechat.ShareEmojiRunnable;
import sdk.social.agent.wechat.ShareImageRunnable;
import sdk.social.agent.wechat.ShareMiniProgramRunnable;
import app.sdk.social.wechat.ShareWebpageRunnable;
import app.sdk.social.wechat.UserInfoFetcher;
import sdk.social.agent.wechat.UserInfoLoginCallback;
import app.sdk.social.wechat.WeChatShareTask;
import sdk.social.core.app.manager.AppInitializer;
import sdk.social.core.util.media.AdHolder;
import sdk.social.core.util.media.Checks;
import sdk.social.core.util.media.LogLevel;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class WeChatPlatform extends PlatformBase {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getAppid() {
        // appId is a static field (it is also accessed as WeChatShareTask.appId), so this reads
        // the same value that init writes from the asset XML.
        return WeChatShareTask.getInstance().appId;
    }

    @Override
    public HashMap<String, String> getBaseInfo() {
        // Values are read at call time, so appId and appSecret reflect whatever init last loaded
        // from the wxids assets.
        HashMap<String, String> map = new HashMap<>();
        map.put("APP_ID", WeChatShareTask.appId);
        map.put("APP_SECRET", WeChatShareTask.appSecret);
        map.put("MCH_ID", WeChatShareTask.mchId);
        map.put("API_KEY", WeChatShareTask.apiKey);
        map.put("NOTIFYURL", WeChatShareTask.notifyUrl);
        return map;
    }

    @Override
    public boolean isSupport() {
        WeChatShareTask task = WeChatShareTask.getInstance();
        // Both checks must pass: WeChat installed and its API supported.
        return task.isWxInstalled() && task.isApiSupported();
    }

    public boolean checkAndroidNotBelowN() {
        // True on API 24 (N) and later, false below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLogined() {
        return WeChatShareTask.getInstance().isLoggedIn();
    }

    @Override
    public SocialResult getLoginResult() {  //先判断登录状态
        WeChatShareTask task = WeChatShareTask.getInstance();
        // The stored login result is returned only while the task reports logged in, so a leftover
        // loginResult after logout yields null.
        if (task.isLoggedIn()) {

            return task.loginResult;
        } else {
            return null;
        }


    }

    @Override
    public SocialResult getUserInfo() {
        WeChatShareTask task = WeChatShareTask.getInstance();
        return task.userInfo;
    }

    @Override
    public boolean isInited() {
        // Reports false whatever task.inited holds.
        return false;
    }

    @Override
    public void init(Context context, final Runnable finish) {
        super.init(context, finish);
        WeChatShareTask task = WeChatShareTask.getInstance();
        // finish runs only on success and is called directly on the reporting thread, so a failed
        // init never signals finish through this callback.
        final WeChatShareTask.InitCallback cb = new WeChatShareTask.InitCallback() {//初始化成功后回调触发监听回调的finish
            public void onInitFinished(boolean success) {
                if (success) {
                    finish.run();
                }
            }
        };
        AdLog.debug("WeChatApi", " init ");
        // The API is created without an app id; the id is supplied later through registerApp here
        // or in launchMiniProgram.
        task.api = WXAPIFactory.createWXAPI(AppInitializer.getInstance().getContext(), null);
        boolean appIdFound = false;
        // When the app id is preset the asset scan is skipped and appIdFound stays false, so the
        // immediate registration below is not done and InitInfoCallback is told no id was found.
        if (!task.appIdPreset) {
            try {
                String packageName = Utils.get_package_name();
                String[] fileNames = context.getAssets().list("wxids");
                if (fileNames != null && fileNames.length > 0) {
                    // 每个 <package> 与本应用包名相同的 xml 文件提供微信 appid 和 appkey
                    for (String fileName : fileNames) {
                        // Only .xml entries under assets/wxids are read; other files are ignored.
                        if (fileName.endsWith(".xml")) {
                            InputStream stream = context.getAssets().open("wxids/" + fileName);
                            Element root;
                            try {
                                // The finally closes the stream even when parsing throws.
                                root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
                            } finally {
                                stream.close();
                            }
                            if (root != null) {
                                // Only the first <package> element counts and is compared ignoring
                                // case, so "Com.Example.App" matches "com.example.app". The loop
                                // does not stop on a match, so a later matching file overwrites
                                // appId, and appSecret is overwritten only when that file has an
                                // appkey.
                                Element packageElement = (Element) root.getElementsByTagName("package").item(0);
                                if (packageElement != null && packageElement.getTextContent().equalsIgnoreCase(packageName)) {
                                    Element appIdElement = (Element) root.getElementsByTagName("appid").item(0);
                                    if (appIdElement != null) {
                                        WeChatShareTask.appId = appIdElement.getTextContent();
                                        Element appKeyElement = (Element) root.getElementsByTagName("appkey").item(0);
                                        if (appKeyElement != null) {
                                            WeChatShareTask.appSecret = appKeyElement.getTextContent();
                                        }
                                        appIdFound = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
        }
        AdLog.debug("WeChatApi", ByteDecoder.newBuilder(" init    mIsInited = ").append(task.inited).toString());
        // Already initialised: skip registration and the info fetch and report success at once.
        if (!task.inited) {
            // With an id found, the app is registered and finish runs now, before the extra info
            // fetch completes.
            if (appIdFound) {
                task.registerApp();
                task.inited = true;
                cb.onInitFinished(true);
            }
            InitInfoCallback infoCallback = new InitInfoCallback(task, appIdFound, cb);
            AdLog.debug("WeChatApi", " initGetWXInfo ");
            boolean doInit = true;
            // 0: 未获取, 1: 获取中, 2: 已获取
            synchronized (task) {
                // The task's lock makes only one caller move state 0 to 1 and start the fetch.
                // Trace: first call sees 0, sets 1, queues and fetches; a second call during the
                // fetch sees 1 and only queues; a call after it sees 2 and its callback runs at
                // once. Any other value does nothing.
                int state = task.wxInfoState;
                if (state == 2) {
                    // This callback runs while the task's lock is still held.
                    infoCallback.onInitFinished(true);
                    doInit = false;
                } else if (state == 1) {
                    task.pendingCallbacks.add(infoCallback);
                    doInit = false;
                } else if (state == 0) {
                    task.wxInfoState = 1;
                    task.pendingCallbacks.add(infoCallback);
                } else {
                    doInit = false;
                }
            }
            AdLog.debug("WeChatApi", " initGetWXInfo  doInit = " + doInit + " , mGetWXInfo = " + task.wxInfoState);
            if (doInit) {
                // Cached info is kept in the private preferences file "libSocialPrefsFile" under
                // key "WeChatApi"; a non-empty value is applied directly, otherwise it is fetched.
                String saved = AppInitializer.getInstance().getContext()
                        .getSharedPreferences("libSocialPrefsFile", 0).getString("WeChatApi", "");
                if (saved != null && saved.length() > 0) {
                    Log.d("WeChatApi", "read success");
                    task.applyWxInfo(saved);
                } else {
                    task.fetchWxInfo(false);
                }
            }
        } else {
            // Repeated init after success still reports success so finish runs.
            cb.onInitFinished(true);
        }
    }

    public boolean checkVersionValid(Context context) {
        WeChatShareTask task = WeChatShareTask.getInstance();
        // Compares the installed WeChat's supported API level with a fixed minimum; requires
        // task.api from init.
        return task.api.getWXAppSupportAPI() >= 0x27000D00;
    }


    @Override
    public void login(final SocialCallback cb) {

        WeChatShareTask task = WeChatShareTask.getInstance();
        // The login result is passed straight to the caller's SocialCallback.
        task.login(new WeChatShareTask.LoginCallback() {
            @Override
            public void onLoginResult(AppContextHolder result) {
                cb.onResult(result);
            }
        });
    }

    @Override
    public void openApplication() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Targets WeChat's launcher activity explicitly; FLAG_ACTIVITY_NEW_TASK is required
            // because the application context, not an Activity, starts it.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            AppInitializer.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing activity is caught; the message tells the user WeChat is not
            // installed.
            showText("检查到您手机没有安装微信，请安装后使用该功能");
        }

    }

    @Override
    public void updateUserInfo(SocialCallback cb) {

        WeChatShareTask task = WeChatShareTask.getInstance();
        WeChatShareTask.UserInfoCallback wrapper = new WeChatShareTask.UserInfoCallback() {};
        SocialResult result = task.loginResult;
        // With no login result, or one whose retCode is 0, a login runs first and user info is
        // fetched after it; otherwise the fetch starts directly on a new thread.
        if (result == null || result.retCode == 0) {
            task.login(new UserInfoLoginCallback(task, wrapper));
        } else {
            new Thread(new UserInfoFetcher(task, wrapper)).start();
        }
    }

    @Override
    public void updateUserInfo(SocialCallback cb, int share) {
    }

    @Override
    public void launchMiniProgram(String userName, String miniPath) {
        WeChatShareTask task = WeChatShareTask.getInstance();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = miniPath;
        req.miniprogramType = 0;
        // The current static appId is registered on every launch before the request is sent.
        task.api.registerApp(WeChatShareTask.appId);
        task.api.sendReq(req);
    }

    @Override
    public void logout() {
    }

    @Override
    public void askPeopleForSomething(int what, String[] scene, String getLinkUrl, String jump, SocialCallback cb) {
    }

    @Override
    public void onActivityResult(Activity activity, int a, int b, Intent intent) {
    }

    @Override
    public void share(HashMap<String, String> params, final SocialCallback callback) {
        String targetType = params.get("shareTo");
        String urlString = params.get("url");
        // An empty or missing url is replaced by a fixed default page.
        if (urlString == null || urlString.length() == 0) {
            urlString = "http://www.qq.com";
        }
        String title = params.get("title");
        String description = params.get("text");
        String imgPath = params.get("imagePath");
        String imgUrl = params.get("imageUrl");
        String thumbImagePath = params.get("thumbImage");
        String videoUrl = params.get("videoUrl");
        String videoUrlLowBand = params.get("videoLowBandUrl");

        Bitmap bitmap = null;
        int shareType;
        try {
            // A missing or non-numeric shareType (parseInt of null throws) falls back to 1, the
            // webpage branch.
            shareType = Integer.parseInt(params.get("shareType"));
        } catch (Exception e) {
            shareType = 1;
        }
        int targetScene;
        try {
            // shareTo gives the target scene; missing or unparsable means 0.
            targetScene = Integer.parseInt(targetType);
        } catch (Exception e) {
            targetScene = 0;
        }
        // Thumbnail order: thumbImage file, then imageUrl download, then imagePath file, then the
        // app's "icon" drawable. Example: empty thumbImage with imageUrl set leads to a download.
        if (!TextUtils.isEmpty(thumbImagePath)) {
            bitmap = Checks.decodeFile(thumbImagePath);
        }
        if (bitmap == null && !TextUtils.isEmpty(imgUrl)) {
            // The caller blocks on the latch until AdHolder counts down, then reads the shared
            // static Checks.downloadedBitmap. If interrupted, the wait ends early and whatever
            // that field holds is used.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            AdHolder myRunnable;
            myRunnable = new AdHolder(imgUrl, countDownLatch);
            executorService.execute(myRunnable);
            // shutdown lets the queued download finish and then releases the executor's thread.
            executorService.shutdown();
            try {
                countDownLatch.await();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            bitmap = Checks.downloadedBitmap;
        }
        if (bitmap == null && !TextUtils.isEmpty(imgPath)) {
            bitmap = Checks.decodeFile(imgPath);
        }
        if (bitmap == null) {
            bitmap = Checks.decodeResource(AppInitializer.getInstance().getContext().getResources(), AppInitializer.getInstance().getContext().getResources().getIdentifier("icon", "drawable", Utils.get_package_name()));
        }
        final WeChatShareTask.ShareCallback shareCallback = new WeChatShareTask.ShareCallback() {//构造微信回调函数接口及必要参数


        };

        // Each branch starts its worker thread only when prepareShare accepts the callback;
        // otherwise nothing is shared.
        if (shareType == 1) {
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {
                new Thread(new ShareWebpageRunnable(task, shareCallback, urlString, title, description, targetScene, bitmap)).start();
            }
        } else if (shareType == 0) {
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {
                new Thread(new ShareImageRunnable(task, shareCallback, bitmap, title, description, targetScene)).start();
            }
        } else if (shareType == 2) {
            // Null path and userName become empty strings before the mini-program share.
            String path = params.get("path");
            if (path == null) {
                path = "";
            }
            String username = params.get("userName");
            if (username == null) {
                username = "";
            }
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {
                new Thread(new ShareMiniProgramRunnable(task, shareCallback, urlString, username, path, title, description, targetScene, bitmap))
                    .start();
            }
        } else if (shareType == 3) {
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {
                // This branch passes only description, title and scene, with no bitmap or url.
                new Thread(new ActionClickListener(task, shareCallback, description, title, targetScene)).start();
            }
        } else if (shareType == 4) {
            String path = params.get("path");
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {
                // Shares videoUrl with the resolved thumbnail bitmap.
                new Thread(new NativeAdData2(task, shareCallback, videoUrl, title, description, targetScene, bitmap)).start();
            }
        } else if (shareType == 5) {
            String mgifPath;
            // GIF branch: a local file or content URI in imagePath is used as is; otherwise
            // imageUrl, if set, is downloaded; with neither the path stays null.
            if (AdLog.isLocalFile(imgPath, AppInitializer.getInstance().getContext()) || AdLog.isContentUri(imgPath)) {
                mgifPath = imgPath;
                ByteDecoder.logPath("本地", mgifPath, "SHLog");
            } else {
                if (TextUtils.isEmpty(imgUrl)) {
                    mgifPath = null;
                } else {
                    // The fixed file name means each download overwrites the previous shareGif.gif
                    // in the app's external files directory.
                    String path = AppInitializer.getInstance().getActivity().getExternalFilesDir(null).getAbsolutePath() + "/shareGif.gif";
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    File file = new File(path);
                    LogLevel myRunnable;
                    myRunnable = new LogLevel(file,imgUrl,countDownLatch);
                    executorService.execute(myRunnable);
                    executorService.shutdown();
                    try {
                        // Blocks the caller until the LogLevel download task counts the latch
                        // down.
                        countDownLatch.await();
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // The path is taken whether or not the download succeeded; getFileUri's
                    // existence check decides whether a URI results.
                    mgifPath = file.getAbsolutePath();
                    ByteDecoder.logPath("网络", mgifPath, "SHLog");
                }
            }
            Log.i("SHLog", "最终" + mgifPath);
            File file = mgifPath == null ? null : new File(mgifPath);
            // A null or nonexistent file gives a null imgUri, which is still handed to the emoji
            // share.
            String imgUri = getFileUri(AppInitializer.getInstance().getContext(), file);
            Log.i("SHLog", "localPath = " + imgUri);
            WeChatShareTask task = WeChatShareTask.getInstance();
            if (task.prepareShare(shareCallback)) {

                new Thread(new ShareEmojiRunnable(task, shareCallback, imgUri, title, description, targetScene, bitmap)).start();
            }
        }
    }

    public String getFileUri(Context context, File file) {
        // Only an existing file gets a URI; null or missing files yield null.
        if (file != null && file.exists()) {
            // The authority is a fixed string, not derived from the running package name.
            String authority = "com.wb.gzsj2.fileprovider";
            Uri uri = BaseAdSdk.getUriForFile(context, authority, file);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.i("SHLog", "---" + context.getPackageName() + "." + "fileprovider");
            return uri.toString();
        } else {
            return null;
        }
    }
}

package social.agent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;

/**
 * A social platform agent (WeChat, QQ...) that SocialManager routes calls to by its type. The
 * platform overrides what it supports; the rest answers "not done": a failed result (retCode 0) to
 * callbacks, false to queries, nothing for activity events.
 */
public abstract class PlatformBase {

    protected Context context;

    public abstract int getType();

    public String getAppid() {
        return "";
    }

    public HashMap<String, String> getBaseInfo() {
        return new HashMap<String, String>();
    }

    /** Keeps the context; a platform that needs more work calls finish once it is ready. */
    public void init(Context context, Runnable finish) {
        this.context = context;
    }

    public boolean isSupport() {
        return false;
    }

    public boolean isInited() {
        return false;
    }

    public boolean isLogined() {
        return false;
    }

    public SocialResult getLoginResult() {
        return null;
    }

    public SocialResult getUserInfo() {
        return null;
    }

    public void setUserInfo(HashMap<String, String> info) {
    }

    public void login(SocialCallback callback) {
        callback.onResult(new SocialResult());
    }

    public void login(int flag, SocialCallback callback) {
        login(callback);
    }

    public void logout() {
    }

    public void openApplication() {
    }

    public void updateUserInfo(SocialCallback callback) {
        callback.onResult(new SocialResult());
    }

    public void updateUserInfo(SocialCallback callback, int flag) {
        updateUserInfo(callback);
    }

    public void share(HashMap<String, String> params, SocialCallback callback) {
        callback.onResult(new SocialResult());
    }

    public void invite(HashMap<String, String> params, SocialCallback callback) {
        callback.onResult(new SocialResult());
    }

    public Boolean inviteEnable() {
        return Boolean.FALSE;
    }

    public void launchMiniProgram(String userName, String path) {
    }

    public void askPeopleForSomething(int what, String[] scene, String linkUrl, String jump, SocialCallback callback) {
        callback.onResult(new SocialResult());
    }

    /** Shows a short message to the user. */
    public void showText(String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onPause(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }

    public void onStop(Activity activity) {
    }

    public void onStart(Activity activity) {
    }
}

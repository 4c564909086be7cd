package sdk.core.common.app.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.base.framework.di.core.holder.BaseAppComponentKt;

/**
 * The SDK's view of the app: its context (the application, set up by BaseApplication) and the
 * activity last resumed.
 */
public class AppInitializer {

    private static AppInitializer instance;

    private WeakReference<Activity> activity = new WeakReference<Activity>(null);

    protected AppInitializer() {
        Application app = BaseAppComponentKt.getBaseAppComponent().getContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                activity = new WeakReference<Activity>(a);
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                activity = new WeakReference<Activity>(a);
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (activity.get() == a) activity = new WeakReference<Activity>(null);
            }
        });
    }

    public static synchronized AppInitializer getInstance() {
        if (instance == null) instance = new AppInitializer();
        return instance;
    }

    public Context getContext() {
        return BaseAppComponentKt.getBaseAppComponent().getContext();
    }

    public Activity getActivity() {
        return activity.get();
    }
}

package app.executor;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks,  ComponentCallbacks2  {

    public static class InstanceHolder {
        public static final ActivityTracker INSTANCE = new ActivityTracker();
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }


    public AtomicBoolean started = new AtomicBoolean(false);
    // Activity引用
    public HashSet<WeakReference<Activity>> activityRefs = new HashSet<>();
    // 已启动的Activity计数
    public AtomicInteger startedCount = new AtomicInteger(0);

    // 前后台
    public boolean background = true;
    // 前后台回调的接口
    public  CopyOnWriteArrayList<ForegroundListener> listeners  = new CopyOnWriteArrayList<>();


    public static ActivityTracker getInstance() { return InstanceHolder.INSTANCE; }

    public void addListener(ForegroundListener listener) { listeners.add(listener); }

    public final void dispatchBackground() {
        // Dispatch background event
        for (ForegroundListener listener : listeners) {
            listener.onBackground();
        }
    }

    /**
     * private Constructor to avoid instantiation from using new operator
     */
    private ActivityTracker() {
        new CopyOnWriteArrayList<>();
    }


    @Override
    public void onActivityResumed(Activity activity) {
        if (activity != null) {
            String name = activity.getClass().getName();
            if (!name.contains(o0O0OoOo.oOO0oo0O(new byte[]{}, 235))) {
                new WeakReference<>(activity);
            }
        }

        WeakReference<Activity> wr = new WeakReference(activity);

        // Process state changes
        if (background) {
            background = false;

            // Dispatch foreground event
            for (ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }
    }


    @Override
    public void onActivityStarted(Activity a) {
        startedCount.incrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity a) {
        startedCount.decrementAndGet();
        if (!background && startedCount.get() == 0) {
            background = true;
            dispatchBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // we are given a new, open activity
        WeakReference<Activity> wr = new WeakReference(activity);
        activityRefs.add(wr);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove this activity as we are no longer interested
        Iterator it = activityRefs.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> activityRef = (WeakReference<Activity>) it.next();
            if ((activityRef != null) && (activityRef.get() == activity)) {
                activityRefs.remove(activityRef);
                break;
            }
        }
    }


    @Override
    public void onActivityPaused(Activity activity) {
        // empty
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // empty
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // empty
    }

    @Override
    public void onLowMemory() {
        // empty
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            if (!background) {
                background = true;
                dispatchBackground();
            }
        }
    }
}

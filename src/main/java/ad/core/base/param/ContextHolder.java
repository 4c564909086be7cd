package ad.core.base.param;

import android.content.Context;

import ad.core.AdManager2;

/** The context the platform agents build their SDK objects with: the application the ad manager holds. */
public class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public Context context;

    public static ContextHolder getInstance() {
        if (INSTANCE.context == null) INSTANCE.context = AdManager2.getManager().application;
        return INSTANCE;
    }
}

package app.base.framework.di.core.holder;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * The application-wide component, made by BaseApplication.onCreate: the application (under each name its
 * callers ask it by) and the shared Gson. Java, so that Kotlin callers can use both context() and context.
 */
public class BaseAppComponent {
    private final Application application;
    private Gson gson;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application application() { return application; }

    public Application getApplication() { return application; }

    public Application app() { return application; }

    public Application context() { return application; }

    public Application getContext() { return application; }

    public Context appContext() { return application; }

    public Context getAppContext() { return application; }

    public Context applicationContext() { return application.getApplicationContext(); }

    public Context getApplicationContext() { return application.getApplicationContext(); }

    public BaseAppComponent appComponent() { return this; }

    public synchronized Gson gson() {
        if (gson == null) gson = new Gson();
        return gson;
    }

    public Gson getGson() { return gson(); }

    /** The component that hands out the shared services (this one). */
    public BaseAppComponent provideComponentProvider() { return this; }

    /** The schedulers that background work runs on. */
    public SchedulerProvider schedulers() { return SchedulerProvider.INSTANCE; }

    /** Background work runs on RxJava's I/O scheduler. */
    public static final class SchedulerProvider {
        static final SchedulerProvider INSTANCE = new SchedulerProvider();

        public io.reactivex.rxjava3.core.Scheduler worker() { return io.reactivex.rxjava3.schedulers.Schedulers.io(); }
    }

    /** The app's theme colour (a colour resource). */
    public int themeColor() { return com.eandroiddt.app.R.color.app_theme; }

    /** The device's region: the country of its configured locale (empty when none is set). */
    public String getRegion() {
        java.util.Locale locale = androidx.core.os.ConfigurationCompat.getLocales(application.getResources().getConfiguration()).get(0);
        return locale == null ? "" : locale.getCountry();
    }

    /** The app's own settings (its default shared preferences). */
    public android.content.SharedPreferences settings() {
        return application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}

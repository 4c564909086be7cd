/*
 * Application subclass that runs the base onCreate first and then installs an AdLoaderImpl in the
 * inherited AdLoader field.
 */
package app.application;

import loader.ad.extension.impl.core.AdLoaderImpl;

import android.annotation.SuppressLint;

import sdk.core.base.application.common.BaseApplication;

@SuppressLint("Registered")
public class SdkApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AdLoader = new AdLoaderImpl();
    }
}

// Stands in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served by Maven Central): the members called only.
// It keeps the sizes and the adapt listener it is given; nothing here adapts a page's density.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp;
    private int designHeightInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public onAdaptListener getOnAdaptListener() {
        return onAdaptListener;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int width) {
        this.screenWidth = width;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int height) {
        this.screenHeight = height;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int width) {
        this.designWidthInDp = width;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int height) {
        this.designHeightInDp = height;
        return this;
    }
}

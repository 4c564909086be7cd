/*
 * Registers an SDK ad's views for interaction when given a ViewBundle, so that clicks on the
 * bundle's views go through a status handler built from the anchor's context, the bundle name and
 * the stored SessionInfo.
 */
package app.ad.callback;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.share.model.SessionInfo;
import app.share.model.ViewBundle;
import app.media.model2.ValueConsumer;

/**
 * 广告点击
 */
public final class AdRegistrar implements ValueConsumer<ViewBundle> {
    /**
     * 广告
     */
    public final IBasicCPUData cpuData;

    public final SessionInfo clickHandler;

    public AdRegistrar(IBasicCPUData cpuData, SessionInfo clickHandler) {
        this.cpuData = cpuData;
        this.clickHandler = clickHandler;
    }

    @Override
    public void accept(ViewBundle o) {
        IBasicCPUData cpuData = this.cpuData;
        SessionInfo clickHandler = this.clickHandler;
        ViewBundle bundle = o;
        View anchor = bundle.anchor;
        // The anchor supplies the Context for the handler, so a null anchor throws at getContext
        // before any registration happens.
        cpuData.registerViewForInteraction(anchor,
                bundle.primaryViews, bundle.secondaryViews,
                new CpuAdLoader.CpuNativeStatusHandler(anchor.getContext(),
                        bundle.name, clickHandler));
    }
}

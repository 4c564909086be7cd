/*
 * Hands a host ViewGroup and its list of views to the adapter's registerView. The adapter is
 * checked for null first, and each call builds new layout params that take the full width and
 * height of the host.
 */
package ads.banner.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.data.AdRenderer;

import core.runtime.checks.Preconditions;

import app.media.model2.PairConsumer;

import app.text.codec.strings.decoder.StringDecoder;

/**
 * Attaches the given views to a host container through the adapter,
 * using layout params that fill the host (-1 is match parent).
 */
public final class ListRenderer implements PairConsumer<ViewGroup, List<android.view.View>> {
    /**
     * Set once in the constructor and read into a local at the start of each accept call.
     */
    public final AdRenderer adapter;
    
    public ListRenderer(AdRenderer adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void accept(ViewGroup host, List<android.view.View> views) {
        final AdRenderer adapter = this.adapter;
        ViewGroup group = host;
        List list = (List) views;
        int initFlag = NativeAdViewHolder.DEFAULT_FLAG;
        // Guards the adapter before registerView is called on it.
        Preconditions.checkNotNull(
                adapter,
                StringDecoder.decode(new byte[]{}, 42));
        // The list goes through as received, and a fresh LayoutParams object is made per call, so
        // no two registrations share one params instance.
        adapter.registerView(
                group,
                list,
                new FrameLayout.LayoutParams(
                        -1,
                        -1));
    }
}

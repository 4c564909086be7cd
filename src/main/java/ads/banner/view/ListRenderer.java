package ads.banner.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import widget.render.AdRenderer;

import core.runtime.checks.Preconditions;

import app.media.model2.PairConsumer;

import app.text.codec.strings.decoder.StringDecoder;

/**
 * Attaches the given views to a host container through the adapter,
 * using layout params that fill the host (-1 is match parent).
 */
public final class ListRenderer implements PairConsumer {
    public final AdRenderer adapter;
    
    public ListRenderer(AdRenderer adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public final void accept(Object host, Object views) {
        final AdRenderer adapter = this.adapter;
        ViewGroup group = (ViewGroup) host;
        List list = (List) views;
        int initFlag = NativeAdViewHolder.DEFAULT_FLAG;
        Preconditions.checkNotNull(
                adapter,
                StringDecoder.decode(new byte[]{}, 42));
        adapter.attachViews(
                group,
                list,
                new FrameLayout.LayoutParams(
                        -1,
                        -1));
    }
}

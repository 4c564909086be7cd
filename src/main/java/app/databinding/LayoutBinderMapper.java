/*
 * Builds Android data-binding objects for this module's layouts. getDataBinder turns a layout
 * resource id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against an expected decoded string, and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag string to a layout resource id through
 * InnerLayoutIdLookup.sKeys. collectDependencies gives the framework the binder mappers of other
 * modules, which cover layouts this mapper does not handle. Both tables are filled by static
 * initializers, so they are ready before any instance method can run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import feature.common.base.CommonBaseBinderMapper;
import feature.common.ui.page.PageBinderMapper;
import feature.common.ui.widget.base.BaseWidgetBinderMapper;
import feature.common.ui.widget.extra.ExtraWidgetBinderMapper;
import feature.home.core.HomeCoreBinderMapper;
import feature.home.detail.HomeDetailBinderMapper;
import feature.home.item.HomeItemBinderMapper;
import feature.home.list.HomeListBinderMapper;
import feature.tools.main.core.ToolsBinderMapper;
import feature.ui.preview.ResIds;
import feature.ui.preview.binding.ActionClickListener;
import feature.ui.preview.binding.AdHolder;
import feature.ui.preview.binding.AdPlatform;
import feature.ui.preview.binding.AnimationStep;
import feature.ui.preview.binding.Checks;
import feature.ui.preview.binding.Disposable;
import feature.ui.preview.binding.EmptyScreenBinding;
import feature.ui.preview.binding.LifecycleOwner;
import feature.ui.preview.binding.PreviewClipBinding;
import app.ui.preview.binding.PreviewPageBinding;
import feature.ui.preview.binding.PreviewResultBinding;
import feature.ui.preview.binding.PreviewSceneBinding;
import feature.ui.preview.binding.PreviewTaskBinding;
import feature.ui.preview.binding.PreviewUnlockAdBinding;
import feature.ui.preview.binding.PreviewUnlockRedPackBinding;
import feature.ui.preview.binding.PreviewUnlockTempBinding;
import feature.ui.preview.binding.WebService;
import feature.ui.shared.core.SharedCoreBinderMapper;
import feature.ui.shared.detail.SharedDetailBinderMapper;
import feature.ui.shared.list.SharedListBinderMapper;
import feature.util.format.message.MessageBuilder;
import feature.util.text.codec.bytes.ByteDecoder;
import lib.binding.DataBinderMapper;
import lib.binding.DataBindingComponent;
import lib.binding.ViewDataBinder;
import lib.binding.library.adapters.AdaptersBinderMapper;
import lib.support.text.codec.StringDecoder;

/**
 * Handles only the seventeen layouts listed in the static block and returns null for every other
 * id, leaving those to the mappers returned by collectDependencies.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal indices used by getDataBinder.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 13 equals the number of mappers added below, so the list never
        // has to grow; keep the two in step when adding a dependency.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new AdaptersBinderMapper());
        result.add(new BaseWidgetBinderMapper());
        result.add(new ExtraWidgetBinderMapper());
        result.add(new PageBinderMapper());
        result.add(new CommonBaseBinderMapper());
        result.add(new HomeListBinderMapper());
        result.add(new HomeDetailBinderMapper());
        result.add(new HomeItemBinderMapper());
        result.add(new HomeCoreBinderMapper());
        result.add(new SharedCoreBinderMapper());
        result.add(new SharedListBinderMapper());
        result.add(new SharedDetailBinderMapper());
        result.add(new ToolsBinderMapper());
        return result;
    }
    @Override
    public ViewDataBinder getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no layout is stored under 0, so any
        // id not in the table falls past this check to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view's tag is what the framework uses to confirm that the inflated view
            // really comes from the expected layout, so a view without a tag cannot be bound at
            // all.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},124));
            }
            // Each case compares its expected decoded string with the tag using equals on the
            // string, so a tag that is not a String never matches. A match constructs that
            // layout's binding; a mismatch throws IllegalArgumentException with a message built
            // from the tag. For example, ResIds.nf_fragment_scenes maps to index 6 and yields a
            // WebService when the tag matches.
            switch(localizedLayoutId) {
                case 1: {
                    if (StringDecoder.decode(new byte[]{},208).equals(tag)) {
                        return new EmptyScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},56,new StringBuilder(),tag));
                } case 2: {
                    if (ByteDecoder.decode(new byte[]{},152).equals(tag)) {
                        return new Disposable(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},105,new StringBuilder(),tag));
                } case 3: {
                    if (StringDecoder.decode(new byte[]{},136).equals(tag)) {
                        return new ActionClickListener(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},41,new StringBuilder(),tag));
                } case 4: {
                    if (ByteDecoder.decode(new byte[]{},19).equals(tag)) {
                        return new AdHolder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},21,new StringBuilder(),tag));
                } case 5: {
                    if (ByteDecoder.decode(new byte[]{},234).equals(tag)) {
                        return new Checks(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},27,new StringBuilder(),tag));
                } case 6: {
                    if (ByteDecoder.decode(new byte[]{},237).equals(tag)) {
                        return new WebService(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},89,new StringBuilder(),tag));
                } case 7: {
                    if (StringDecoder.decode(new byte[]{},164).equals(tag)) {
                        return new AdPlatform(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},176,new StringBuilder(),tag));
                } case 8: {
                    if (ByteDecoder.decode(new byte[]{},78).equals(tag)) {
                        return new AnimationStep(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},125,new StringBuilder(),tag));
                } case 9: {
                    if (ByteDecoder.decode(new byte[]{},33).equals(tag)) {
                        return new PreviewClipBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},17,new StringBuilder(),tag));
                } case 10: {
                    if (ByteDecoder.decode(new byte[]{},31).equals(tag)) {
                        return new PreviewSceneBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},76,new StringBuilder(),tag));
                } case 11: {
                    if (StringDecoder.decode(new byte[]{},23).equals(tag)) {
                        return new PreviewPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},48,new StringBuilder(),tag));
                } case 12: {
                    if (ByteDecoder.decode(new byte[]{},238).equals(tag)) {
                        return new LifecycleOwner(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},104,new StringBuilder(),tag));
                } case 13: {
                    if (ByteDecoder.decode(new byte[]{},226).equals(tag)) {
                        return new PreviewResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},150,new StringBuilder(),tag));
                } case 14: {
                    if (StringDecoder.decode(new byte[]{},198).equals(tag)) {
                        return new PreviewTaskBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},170,new StringBuilder(),tag));
                } case 15: {
                    if (ByteDecoder.decode(new byte[]{},51).equals(tag)) {
                        return new PreviewUnlockAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},203,new StringBuilder(),tag));
                } case 16: {
                    if (ByteDecoder.decode(new byte[]{},112).equals(tag)) {
                        return new PreviewUnlockRedPackBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{},185,new StringBuilder(),tag));
                } case 17: {
                    if (StringDecoder.decode(new byte[]{},35).equals(tag)) {
                        return new PreviewUnlockTempBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{},99,new StringBuilder(),tag));
                }
            }
        }
        // Reached only for layout ids outside the table, where a null result tells the caller that
        // this mapper cannot bind the view.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0, the same value used for unknown tags, instead of being
        // looked up.
        if (tag == null) {
            return 0;
        }
        // The map holds resource ids rather than internal indices; getDataBinder converts those
        // ids to indices through INTERNAL_LAYOUT_ID_LOOKUP.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key yields null, which is turned into 0 here so that unboxing cannot throw a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinder getDataBinderForViews(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array has no root view whose tag could be checked, so there is nothing
        // to bind.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in getDataBinder, an unknown layout id reads back as 0 and is rejected before any
        // view is inspected.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked, and a missing tag is treated as an error, just as
        // in the single-view path.
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{},228));
        }
        return null;
    }
    static {
        // Capacity 17 equals the number of entries below.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);
        // Indices run without gaps from 1 to 17 and must agree with the case labels in
        // getDataBinder. Index 0 is never used because it is SparseIntArray's value for a missing
        // key. Adding a layout means adding an entry here, a case in the switch, and a key in
        // InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.ec__layout_empty_screen, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.es_content_ad_view, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.lsc__layout_bat_cha_kl_container, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.lsc__layout_dialog_lockscreen_container, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_game_push, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_amin, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_batrry_pre, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_clip_pre, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_pre, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_pre_apk, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_pre_app_install, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_result, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.nf_fragment_scenes_task, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.ul__layout_unlock_ad_video, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.ul__layout_unlock_red_pack_plus, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ResIds.ul__layout_unlock_temp1, 17);
    }
    /**
     * Kept as a nested class, so sKeys and its decoding are set up on the first access to sKeys,
     * normally the first getLayoutId call, rather than when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds exactly one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP; the capacity of 17
         * matches that count.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);
        static {
            // Each key is produced by a decoder call when the class is initialized. If two calls
            // produced the same string, HashMap.put would silently replace the earlier resource id
            // with the later one.
            sKeys.put(ByteDecoder.decode(new byte[]{},201), ResIds.ec__layout_empty_screen);
            sKeys.put(ByteDecoder.decode(new byte[]{},116), ResIds.es_content_ad_view);
            sKeys.put(StringDecoder.decode(new byte[]{},147), ResIds.lsc__layout_bat_cha_kl_container);
            sKeys.put(StringDecoder.decode(new byte[]{},248), ResIds.lsc__layout_dialog_lockscreen_container);
            sKeys.put(ByteDecoder.decode(new byte[]{},146), ResIds.nf_fragment_game_push);
            sKeys.put(ByteDecoder.decode(new byte[]{},198), ResIds.nf_fragment_scenes);
            sKeys.put(StringDecoder.decode(new byte[]{},11), ResIds.nf_fragment_scenes_amin);
            sKeys.put(ByteDecoder.decode(new byte[]{},171), ResIds.nf_fragment_scenes_batrry_pre);
            sKeys.put(StringDecoder.decode(new byte[]{},14), ResIds.nf_fragment_scenes_clip_pre);
            sKeys.put(ByteDecoder.decode(new byte[]{},231), ResIds.nf_fragment_scenes_pre);
            sKeys.put(ByteDecoder.decode(new byte[]{},183), ResIds.nf_fragment_scenes_pre_apk);
            sKeys.put(ByteDecoder.decode(new byte[]{},139), ResIds.nf_fragment_scenes_pre_app_install);
            sKeys.put(StringDecoder.decode(new byte[]{},84), ResIds.nf_fragment_scenes_result);
            sKeys.put(StringDecoder.decode(new byte[]{},167), ResIds.nf_fragment_scenes_task);
            // The keys are produced by both ByteDecoder and StringDecoder, with no pattern tied to
            // position; when changing an entry, keep the decoder it already uses, because the two
            // may not decode the same way.
            sKeys.put(ByteDecoder.decode(new byte[]{},57), ResIds.ul__layout_unlock_ad_video);
            sKeys.put(StringDecoder.decode(new byte[]{},178), ResIds.ul__layout_unlock_red_pack_plus);
            // This is the last of the seventeen entries, paired with index 17 in the outer table;
            // a layout missing from this map makes getLayoutId return 0 for its tag.
            sKeys.put(StringDecoder.decode(new byte[]{},77), ResIds.ul__layout_unlock_temp1);
        }
    }
}

/*
 * Resolves data-binding objects for the news module's layouts. A layout id is first translated
 * through layoutIdTypes into a case number from 1 to 18. getDataBinder then switches on that
 * number, checks the root view's tag against an expected string, and constructs the matching
 * binding class. LayoutIdLookup holds the reverse direction, from a tag string to a layout id, and
 * getLayoutId reads it. collectDependencies names two further mappers that the data-binding
 * runtime can consult alongside this one.
 */
package app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.news.binding2.AdMediaPicBinder;
import app.news.binding2.AdMediaSimpleBinder;
import app.news.binding2.AdModelBinder;
import app.news.binding2.FragmentContainerBinder;
import app.news.binding2.FragmentHotNewsBinder;
import app.news.binding2.FragmentNewsMultiBinder;
import app.news.binding2.FragmentTtBinder;
import app.news.binding2.HotInputActivityBinder;
import app.news.binding2.ItemNewsAdBinder;
import app.news.binding2.ItemNewsBinder;
import app.news.binding2.ItemNewsImage3Binder;
import app.news.binding2.ItemNewsImageBinder;
import app.news.binding2.ItemNewsVideoBinder;
import app.news.binding2.LayoutErrorBinder;
import app.news.binding2.NdActivityBinder;
import app.news.binding2.NewsAdBinding;
import app.news.binding2.NewsFeedItemBinding;
import app.news.binding2.NewsListBinding;
import app.activity.tracker.AppDataBinderMapper;
import app.util.message.format.MessageBuilder;
import app.util.text.codec.impl.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

/**
 * Maps the news layouts to their generated binding classes.
 */
public class NewsDataBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers used by the switch in
     * getDataBinder. SparseIntArray.get returns 0 for an absent key, so 0 is never used as a case
     * number and callers test for a value above 0. The argument 18 is only an initial capacity, so
     * more entries would still fit.
     */
    public static final SparseIntArray layoutIdTypes = new SparseIntArray(18);

    static {
        // Order of the puts does not matter, but each number stored here must match a case label
        // in getDataBinder. Adding a layout therefore means a new number here, a new case there,
        // and a matching entry in LayoutIdLookup.
        layoutIdTypes.put(app.news.feed.binding.AppListUtils.news_activity_hot_input, 1);
        layoutIdTypes.put(AppListUtils.news_activity_nd, 2);
        layoutIdTypes.put(AppListUtils.news_ad_tmpl_image_text, 3);
        layoutIdTypes.put(AppListUtils.news_ad_tmpl_media_pic, 4);
        layoutIdTypes.put(AppListUtils.news_ad_tmpl_media_simple, 5);
        layoutIdTypes.put(AppListUtils.news_ad_tmpl_media_video, 6);
        layoutIdTypes.put(AppListUtils.news_ad_tmpl_model, 7);
        layoutIdTypes.put(AppListUtils.news_fragment_container, 8);
        layoutIdTypes.put(AppListUtils.news_fragment_hot_news, 9);
        layoutIdTypes.put(AppListUtils.news_fragment_news_multi, 10);
        layoutIdTypes.put(AppListUtils.news_fragment_news_single, 11);
        layoutIdTypes.put(AppListUtils.news_fragment_tt, 12);
        layoutIdTypes.put(AppListUtils.news_item_news, 13);
        layoutIdTypes.put(AppListUtils.news_item_news_ad, 14);
        layoutIdTypes.put(AppListUtils.news_item_news_image, 15);
        layoutIdTypes.put(AppListUtils.news_item_news_image3, 16);
        layoutIdTypes.put(AppListUtils.news_item_news_video, 17);
        layoutIdTypes.put(AppListUtils.news_layout_error, 18);
    }

    /**
     * Returns the mappers this one relies on: the base adapters mapper from the androidx
     * data-binding library and AppDataBinderMapper. The runtime can then also ask them about
     * layouts this class does not know. Each call builds a new list holding new mapper instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. Unknown layout ids map to 0, skip the whole
     * block and reach the final return null. For example, news_item_news maps to 13, so case 13
     * compares the tag with its expected string. It returns a new ItemNewsBinder on a match and
     * otherwise throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case. equals is invoked on the expected
            // string rather than on the tag, so a tag of any object type is compared without a
            // cast.
            final Object tag = view.getTag();
            // Any view reaching this point belongs to a known layout, so a missing tag throws
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 41));
            }
            // Every case either returns a binding or throws, so no case falls through to the next.
            // The switch only ends normally for a number outside 1 to 18, which the static
            // initializer never stores.
            switch(localizedLayoutId) {
                case  1: {
                    // The expected tag string is produced from the byte array and key each time
                    // this case runs; it is not cached between calls.
                    if(StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new HotInputActivityBinder(component, view);
                    }
                    // The exception message is built from a fresh StringBuilder and the unmatched
                    // tag, so the tag that failed appears in the text passed to
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 76, new StringBuilder(), tag));
                }
                case  2: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 125).equals(tag)) {
                        return new NdActivityBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 155, new StringBuilder(), tag));
                }
                case  3: {
                    if(StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
                        return new NewsAdBinding(component, view);
                    }
                    // Some cases build their message with composeMessage and others with
                    // buildMessage. Both receive the same kind of arguments, and in every case the
                    // result becomes the IllegalArgumentException message.
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 127, new StringBuilder(), tag));
                }
                case  4: {
                    if(StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new AdMediaPicBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case  5: {
                    if(StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                        return new AdMediaSimpleBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case  6: {
                    if(StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
                        return new NewsFeedItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 23, new StringBuilder(), tag));
                }
                case  7: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 91).equals(tag)) {
                        return new AdModelBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 233, new StringBuilder(), tag));
                }
                case  8: {
                    if(StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                        return new FragmentContainerBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case  9: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 119).equals(tag)) {
                        return new FragmentHotNewsBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 115, new StringBuilder(), tag));
                }
                case  10: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 188).equals(tag)) {
                        return new FragmentNewsMultiBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 80, new StringBuilder(), tag));
                }
                case  11: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 80).equals(tag)) {
                        return new NewsListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 247, new StringBuilder(), tag));
                }
                case  12: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 38).equals(tag)) {
                        return new FragmentTtBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 168, new StringBuilder(), tag));
                }
                case  13: {
                    if(StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
                        return new ItemNewsBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 72, new StringBuilder(), tag));
                }
                case  14: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 66).equals(tag)) {
                        return new ItemNewsAdBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 209, new StringBuilder(), tag));
                }
                case  15: {
                    if(StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
                        return new ItemNewsImageBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 189, new StringBuilder(), tag));
                }
                case  16: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 204).equals(tag)) {
                        return new ItemNewsImage3Binder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 66, new StringBuilder(), tag));
                }
                case  17: {
                    if(StringDecoder.decode(new byte[]{}, 26).equals(tag)) {
                        return new ItemNewsVideoBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 216, new StringBuilder(), tag));
                }
                case  18: {
                    if(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 11).equals(tag)) {
                        return new LayoutErrorBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 18, new StringBuilder(), tag));
                }
            }
        }
        // Reached for layout ids absent from layoutIdTypes. Returning null tells the caller that
        // this mapper does not handle the layout, so a dependency mapper can be asked instead.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. A null tag returns 0 before the map is
     * touched.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives a null Integer, and the ternary turns it into 0 instead of unboxing
        // null. As with layoutIdTypes, 0 therefore means "not a layout of this mapper".
        Integer tmpVal = LayoutIdLookup.nameToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No binding-variable id is translated to a name here; every id yields null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Variant for bindings created from several root views. Only the first view's tag is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method: a result of 0 means the layout is unknown here.
        int localizedLayoutId = layoutIdTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws, mirroring the single-view method.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 88));
            }

        }
        return null;
    }

    /**
     * Maps layout tag names to layout ids.
     */
    public static class LayoutIdLookup {
        /**
         * Maps tag strings to layout ids and is filled once, in the static block below, when the
         * nested class is first used. HashMap.put with a key already present replaces the earlier
         * value. Every tag string must therefore be distinct for each layout to stay reachable
         * through getLayoutId.
         */
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(18);

        static {
            // Each entry pairs a tag string with one of the layout ids that layoutIdTypes is keyed
            // on. An id returned by getLayoutId can therefore be passed back into getDataBinder
            // and find its case.
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 219), AppListUtils.news_activity_hot_input);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 253), AppListUtils.news_activity_nd);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 203), AppListUtils.news_ad_tmpl_image_text);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 52), AppListUtils.news_ad_tmpl_media_pic);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 219), AppListUtils.news_ad_tmpl_media_simple);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 89), AppListUtils.news_ad_tmpl_media_video);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 21), AppListUtils.news_ad_tmpl_model);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 26), AppListUtils.news_fragment_container);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 117), AppListUtils.news_fragment_hot_news);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 69), AppListUtils.news_fragment_news_multi);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 191), AppListUtils.news_fragment_news_single);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 114), AppListUtils.news_fragment_tt);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 4), AppListUtils.news_item_news);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 247), AppListUtils.news_item_news_ad);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 249), AppListUtils.news_item_news_image);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 223), AppListUtils.news_item_news_image3);
            nameToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 52), AppListUtils.news_item_news_video);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 182), AppListUtils.news_layout_error);
        }
    }
}

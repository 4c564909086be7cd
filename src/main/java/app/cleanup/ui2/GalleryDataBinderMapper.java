/*
 * Registers thirteen data-binding layouts with the AndroidX data-binding runtime and turns their
 * inflated views into the matching generated binding classes. A static SparseIntArray maps each
 * LayoutIds entry to a local constant from 1 to 13. getDataBinder looks up that constant, checks
 * the root view's tag against an expected string and constructs the binding for that layout.
 * LayoutKeys maps tag strings back to layout ids for getLayoutId. For layouts outside its table
 * this mapper returns null or 0, and collectDependencies lists the other mappers the runtime can
 * consult for those.
 */
package app.cleanup.ui2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clean.feature.item.CleanupItemMapper;
import app.clean.feature.main.detail.CleanupDetailMapper;
import app.clean.feature.main.ui.CleanupMapper;
import app.talberio.app.DataBinderMapperImpl;
import app.binding.mapper3.AppBindingMapper;
import app.cleanup.category.MediaCategoryProvider;
import app.activity.tracker.AppDataBinderMapper;
import app.cleanup.landing.LandingMapper;
import app.cleanup.magnifier.MagnifierMapper;
import app.cleanup.ui2.databinding.CleanupxActivityGalleryBindingImpl;
import app.cleanup.ui2.databinding.CleanupxActivityPreviewBindingImpl;
import app.cleanup.ui2.databinding.CleanupxActivityRecycledBindingImpl;
import app.cleanup.ui2.databinding.CleanupxDialogAlbumBindingImpl;
import app.cleanup.ui2.databinding.CleanupxDialogAlbumGuideBindingImpl;
import app.cleanup.ui2.databinding.CleanupxDialogRecycledConfirmBindingImpl;
import app.cleanup.ui2.databinding.CleanupxDialogVideoBindingImpl;
import app.cleanup.ui2.databinding.CleanupxFragmentRecycledBindingImpl;
import app.cleanup.ui2.databinding.CleanupxGalleryNativeRenderBindingImpl;
import app.cleanup.ui2.databinding.CleanupxItemBucketBindingImpl;
import app.cleanup.ui2.databinding.CleanupxItemGalleryBindingImpl;
import app.cleanup.ui2.databinding.CleanupxItemGalleryPreviewBindingImpl;
import app.cleanup.ui2.databinding.CleanupxItemRecycledBindingImpl;
import app.common.ui.CommonMapper;
import app.kits.core.main.BindingMapper;
import app.kits.tools.main.KitsDataBinderMapper;
import kit.tab.KitsTabFactory;
import app.util.WebDataBinderMapper;
import app.media.core.clean.CyleLorProvider;
import app.lottery.base.ListItemProvider;
import app.strings.decode.core.internal.StringDecoder;
import app.strings.format.core.MessageBuilder;

/**
 * Set up once, in static initializers, and read-only afterwards, so its lookups need no
 * per-instance state.
 */
public class GalleryDataBinderMapper extends DataBinderMapper {
    
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean the layout is not in this mapper's table.
     */
    private static final int LAYOUT_ACTIVITYGALLERY = 1;
    
    private static final int LAYOUT_ACTIVITYPREVIEW = 2;
    
    private static final int LAYOUT_ACTIVITYRECYCLED = 3;
    
    private static final int LAYOUT_DIALOGALBUM = 4;
    
    private static final int LAYOUT_DIALOGALBUMGUIDE = 5;
    
    private static final int LAYOUT_DIALOGRECYCLEDCONFIRM = 6;
    
    private static final int LAYOUT_DIALOGVIDEO = 7;
    
    private static final int LAYOUT_FRAGMENTRECYCLED = 8;
    
    private static final int LAYOUT_GALLERYNATIVERENDER = 9;
    
    private static final int LAYOUT_ITEMBUCKET = 10;
    
    private static final int LAYOUT_ITEMGALLERY = 11;
    
    private static final int LAYOUT_ITEMGALLERYPREVIEW = 12;
    
    private static final int LAYOUT_ITEMRECYCLED = 13;
    
    /**
     * Public and static, filled once when the class loads. The capacity of 13 matches the thirteen
     * puts below, so the array does not need to grow.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);
    
    static {
        // Each entry pairs a LayoutIds value with one of the local constants above. A layout added
        // here also needs a case in getDataBinder, or its lookup falls through and returns null.
        layoutIds.put(LayoutIds.cleanupx_activity_gallery, LAYOUT_ACTIVITYGALLERY);
        layoutIds.put(LayoutIds.cleanupx_activity_preview, LAYOUT_ACTIVITYPREVIEW);
        layoutIds.put(LayoutIds.cleanupx_activity_recycled, LAYOUT_ACTIVITYRECYCLED);
        layoutIds.put(LayoutIds.cleanupx_dialog_album, LAYOUT_DIALOGALBUM);
        layoutIds.put(LayoutIds.cleanupx_dialog_album_guide, LAYOUT_DIALOGALBUMGUIDE);
        layoutIds.put(LayoutIds.cleanupx_dialog_recycled_confirm, LAYOUT_DIALOGRECYCLEDCONFIRM);
        layoutIds.put(LayoutIds.cleanupx_dialog_video, LAYOUT_DIALOGVIDEO);
        layoutIds.put(LayoutIds.cleanupx_fragment_recycled, LAYOUT_FRAGMENTRECYCLED);
        layoutIds.put(LayoutIds.cleanupx_gallery_native_render, LAYOUT_GALLERYNATIVERENDER);
        layoutIds.put(LayoutIds.cleanupx_item_bucket, LAYOUT_ITEMBUCKET);
        layoutIds.put(LayoutIds.cleanupx_item_gallery, LAYOUT_ITEMGALLERY);
        layoutIds.put(LayoutIds.cleanupx_item_gallery_preview, LAYOUT_ITEMGALLERYPREVIEW);
        layoutIds.put(LayoutIds.cleanupx_item_recycled, LAYOUT_ITEMRECYCLED);
    }
    
    /**
     * Builds a fresh list on each call, in a fixed order. Only this mapper's own layouts are
     * handled here; the listed mappers are the others the data-binding runtime can turn to.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the number of adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        // The fully qualified name keeps this androidx DataBinderMapperImpl apart from the
        // imported DataBinderMapperImpl added further down.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonMapper());
        result.add(new CleanupMapper());
        result.add(new CleanupDetailMapper());
        result.add(new CleanupItemMapper());
        result.add(new CyleLorProvider());
        result.add(new ListItemProvider());
        result.add(new AppBindingMapper());
        result.add(new AppDataBinderMapper());
        result.add(new MediaCategoryProvider());
        result.add(new MagnifierMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new LandingMapper());
        result.add(new BindingMapper());
        result.add(new KitsDataBinderMapper());
        result.add(new KitsTabFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }
    
    /**
     * Returns null when layoutId is not in layoutIds. For a known layout it either returns a new
     * binding or throws, and it never returns null in that case.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // For example, an id missing from the table gives 0, the check below fails, and the method
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag set on the view's root is what tells the runtime which generated binding
            // class the view was built for.
            final Object tag = view.getTag();
            if(tag == null) {
                // A layout owned by this mapper whose root view has no tag cannot be matched to a
                // binding, so this fails at once rather than returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 109));
            }
            // Every case has the same shape: compare the tag with a decoded string, build the
            // binding on a match, and otherwise throw with a message that includes the tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGALLERY: {
                    // The decoded string is the receiver of equals, so a tag of any Object type
                    // can be compared without a cast. A tag that is not a String simply fails the
                    // match.
                    if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new CleanupxActivityGalleryBindingImpl(component, view);
                    }
                    // The tag is passed along with the StringBuilder so the exception message can
                    // show the value that was actually found.
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 233, new StringBuilder(), tag));
                }
                case  LAYOUT_ACTIVITYPREVIEW: {
                    // Same check as the other cases, but the expected string comes from
                    // oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O instead of
                    // StringDecoder.
                    if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 2).equals(tag)) {
                        return new CleanupxActivityPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 26, new StringBuilder(), tag));
                }
                case  LAYOUT_ACTIVITYRECYCLED: {
                    if (StringDecoder.decode(new byte[]{}, 218).equals(tag)) {
                        return new CleanupxActivityRecycledBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 251, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGALBUM: {
                    if (StringDecoder.decode(new byte[]{}, 239).equals(tag)) {
                        return new CleanupxDialogAlbumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 46, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGALBUMGUIDE: {
                    if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 92).equals(tag)) {
                        return new CleanupxDialogAlbumGuideBindingImpl(component, view);
                    }
                    // Builds the message with decodeAndAppendAlt rather than decodeAndAppend. The
                    // check and the exception type stay the same.
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 252, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGRECYCLEDCONFIRM: {
                    if (StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new CleanupxDialogRecycledConfirmBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 214, new StringBuilder(), tag));
                }
                case  LAYOUT_DIALOGVIDEO: {
                    if (StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
                        return new CleanupxDialogVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 81, new StringBuilder(), tag));
                }
                case  LAYOUT_FRAGMENTRECYCLED: {
                    if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 134).equals(tag)) {
                        return new CleanupxFragmentRecycledBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 83, new StringBuilder(), tag));
                }
                case  LAYOUT_GALLERYNATIVERENDER: {
                    if (StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
                        return new CleanupxGalleryNativeRenderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 106, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMBUCKET: {
                    if (StringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        return new CleanupxItemBucketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 89, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMGALLERY: {
                    if (StringDecoder.decode(new byte[]{}, 167).equals(tag)) {
                        return new CleanupxItemGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMGALLERYPREVIEW: {
                    if (StringDecoder.decode(new byte[]{}, 247).equals(tag)) {
                        return new CleanupxItemGalleryPreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppend(new byte[]{}, 17, new StringBuilder(), tag));
                }
                case  LAYOUT_ITEMRECYCLED: {
                    if (oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 118).equals(tag)) {
                        return new CleanupxItemRecycledBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.decodeAndAppendAlt(new byte[]{}, 152, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when localizedLayoutId is 0, because every case inside the switch either
        // returns or throws.
        return null;
    }
    
    /**
     * Works in the reverse direction from getDataBinder, going from a tag string to a layout
     * resource id through LayoutKeys.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if(tag == null) {
            return 0;
        }
        // Integer is used so a missing key shows up as null, which is then turned into 0 below
        // rather than unboxed.
        Integer tmpVal = LayoutKeys.keyToLayoutId.get(tag);
        // 0 is the "unknown tag" answer, which matches what SparseIntArray.get gives for an
        // unknown id in getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }
    
    /**
     * The variant for layouts whose binding is built from several root views. None of this
     * mapper's layouts is built that way, so no binding is ever returned here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if(views == null || views.length == 0) {
            return null;
        }
        // Looks the id up the same way as the single-view overload, so an unknown id also leads to
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // A known layout whose first root lacks a tag still fails hard, consistent with
                // the single-view overload.
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 89));
            }
        }
        // Reached for unknown ids and for known ids whose first root view has a tag.
        return null;
    }
    
    // Maps layout tags to layout resource ids for getLayoutId.
    public static class LayoutKeys {
        /**
         * Public, static and filled once at class load. Each key is produced by a decoder call, so
         * whether two keys collide depends on what those calls return.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(13);
        
        static {
            // Each put links a decoded tag to a LayoutIds value. With HashMap, a later put with an
            // equal key replaces the earlier mapping.
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 13), LayoutIds.cleanupx_activity_gallery);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 34), LayoutIds.cleanupx_activity_preview);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 104), LayoutIds.cleanupx_activity_recycled);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 104), LayoutIds.cleanupx_dialog_album);
            keyToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 98), LayoutIds.cleanupx_dialog_album_guide);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 248), LayoutIds.cleanupx_dialog_recycled_confirm);
            keyToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 93), LayoutIds.cleanupx_dialog_video);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 128), LayoutIds.cleanupx_fragment_recycled);
            keyToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 69), LayoutIds.cleanupx_gallery_native_render);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 218), LayoutIds.cleanupx_item_bucket);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 94), LayoutIds.cleanupx_item_gallery);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 31), LayoutIds.cleanupx_item_gallery_preview);
            keyToLayoutId.put(StringDecoder.decode(new byte[]{}, 185), LayoutIds.cleanupx_item_recycled);
        }
    }
}

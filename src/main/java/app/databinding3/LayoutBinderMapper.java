/*
 * Turns a layout resource id plus a view's tag into a ViewDataBinding for eleven layouts, and
 * turns a tag back into a layout resource id. The single-view getDataBinder maps the resource id
 * through layoutIds to a local constant from 1 to 11, checks the root view's tag against an
 * expected decoded string for that layout, and constructs the matching binding class. getLayoutId
 * takes the reverse path through the LayoutIdLookup.tagToLayoutId HashMap. Both static tables are
 * filled in static initializers when their class loads, so they are populated before any lookup
 * runs. createMappers supplies a fixed list of further mapper instances.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.photo.editor.databinding.RecycleViewBinding;
import com.app.photo.editor.databinding.RecycleTvBinding;
import com.app.photo.editor.databinding.PictureDialogBinding;
import app.main.modules.databinding3.binding.AnimationStep;
import app.main.modules.databinding3.binding.Checks;
import app.main.modules.databinding3.binding.WebService;
import app.main.modules.databinding3.binding.ChangeBgLayoutEditBinding;
import com.app.photo.editor.databinding.ChangeBgEditImageBindingImpl;
import app.main.modules.databinding3.binding.ChangeBgActivityMainBinding;
import com.app.photo.editor.databinding.ShareDialogBinding;
import app.main.modules.databinding3.binding.ChangeBgFragmentGalleryBinding;
import app.strings.decoding.codec.impl.TextDecoder;
import app.strings.message.format.impl.MessageBuilder;
import base.bootstrap2.DataBinderMapper;
import base.bootstrap2.DataBindingComponent;
import base.bootstrap2.ViewDataBinding;
import base.util.text.codec.StringDecoder;

/**
 * Maps the change-background layouts to their generated binding classes.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    /**
     * Local case keys run from 1 to 11 with none equal to 0, because 0 is what SparseIntArray.get
     * returns for an absent key; getDataBinder relies on that to tell known layouts from unknown
     * ones.
     */
    final static int change_bg_activity_edit = 1;
    
    final static int change_bg_activity_main = 2;
    
    final static int change_bg_dialog_share = 3;
    
    final static int change_bg_fragment_gallery = 4;
    
    final static int change_bg_fragment_model_show = 5;
    
    final static int change_bg_fragment_tab = 6;
    
    final static int change_bg_gallery_render_banner_native = 7;
    
    final static int change_bg_layout_edit_image_part1 = 8;
    
    final static int change_bg_layout_edit_image_part2 = 9;
    
    final static int change_bg_layout_edit_image_part3 = 10;
    
    final static int change_bg_thumbnail_fragment = 11;
    
    /**
     * Keyed by the AppListUtils resource id, valued by the local constant above; the initial
     * capacity of 11 matches the eleven puts below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);
    
    static { 
        // Each resource id is paired with the same-named local constant, so the switch in
        // getDataBinder can use small compile-time case labels instead of resource ids.
        layoutIds.put(AppListUtils.change_bg_activity_edit, change_bg_activity_edit);
        layoutIds.put(AppListUtils.change_bg_activity_main, change_bg_activity_main);
        layoutIds.put(AppListUtils.change_bg_dialog_share, change_bg_dialog_share);
        layoutIds.put(AppListUtils.change_bg_fragment_gallery, change_bg_fragment_gallery);
        layoutIds.put(AppListUtils.change_bg_fragment_model_show, change_bg_fragment_model_show);
        layoutIds.put(AppListUtils.change_bg_fragment_tab, change_bg_fragment_tab);
        layoutIds.put(AppListUtils.change_bg_gallery_render_banner_native, change_bg_gallery_render_banner_native);
        layoutIds.put(AppListUtils.change_bg_layout_edit_image_part1, change_bg_layout_edit_image_part1);
        layoutIds.put(AppListUtils.change_bg_layout_edit_image_part2, change_bg_layout_edit_image_part2);
        layoutIds.put(AppListUtils.change_bg_layout_edit_image_part3, change_bg_layout_edit_image_part3);
        layoutIds.put(AppListUtils.change_bg_thumbnail_fragment, change_bg_thumbnail_fragment);
    }
    
    /**
     * Returns null for a layout id not in layoutIds, and throws if the view has no tag or a tag
     * other than the one expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0 here. For example, AppListUtils.change_bg_dialog_share
        // yields 3, which selects the change_bg_dialog_share case and a ShareDialogBinding.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched, so this fails with
            // a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 127));
            }
            // Every case has the same shape: compare the tag with one decoded string, build that
            // binding on a match, otherwise throw. No case falls through, because each one returns
            // or throws.
            switch(localizedLayoutId) {
                case  change_bg_activity_edit: {
                    // The decoded string is the receiver of equals, so a tag of any type is
                    // compared without a cast. A tag that is not an equal String fails the test.
                    if (TextDecoder.decode(new byte[]{}, 65).equals(tag)) {
                        return new ChangeBgEditImageBindingImpl(component, view);
                    }
                    // The message is built with the offending tag appended, so the exception shows
                    // which tag was found for this layout.
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 254, new StringBuilder(), tag));
                }
                case  change_bg_activity_main: {
                    if (TextDecoder.decode(new byte[]{}, 24).equals(tag)) {
                        return new ChangeBgActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 222, new StringBuilder(), tag));
                }
                case  change_bg_dialog_share: {
                    if (TextDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 11, new StringBuilder(), tag));
                }
                case  change_bg_fragment_gallery: {
                    if (TextDecoder.decode(new byte[]{}, 165).equals(tag)) {
                        return new ChangeBgFragmentGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
                }
                case  change_bg_fragment_model_show: {
                    if (TextDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        return new Checks(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 72, new StringBuilder(), tag));
                }
                // This case and change_bg_layout_edit_image_part2 decode their expected tag with
                // StringDecoder rather than TextDecoder. The flow is otherwise the same as in the
                // other cases.
                case  change_bg_fragment_tab: {
                    if (StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
                        return new RecycleViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 160, new StringBuilder(), tag));
                }
                case  change_bg_gallery_render_banner_native: {
                    if (TextDecoder.decode(new byte[]{}, 84).equals(tag)) {
                        return new AnimationStep(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 131, new StringBuilder(), tag));
                }
                case  change_bg_layout_edit_image_part1: {
                    if (TextDecoder.decode(new byte[]{}, 35).equals(tag)) {
                        return new WebService(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 85, new StringBuilder(), tag));
                }
                case  change_bg_layout_edit_image_part2: {
                    if (StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        return new PictureDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 237, new StringBuilder(), tag));
                }
                case  change_bg_layout_edit_image_part3: {
                    if (TextDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new ChangeBgLayoutEditBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 139, new StringBuilder(), tag));
                }
                case  change_bg_thumbnail_fragment: {
                    if (TextDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new RecycleTvBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 70, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning the layout id is not one of the eleven
        // in layoutIds.
        return null;
    }

    /**
     * Returns 0 both for a null tag and for a tag with no entry, so callers cannot tell these two
     * cases apart by the result.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the lookup, so a null tag returns 0 without querying the map.
        if (tag == null) {
            return 0;
        }
        // An absent key makes get return null, and that null is mapped to 0 below instead of being
        // unboxed, which would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Multi-view variant: returns null for a null or empty array, throws when a known layout's
     * first view has no tag, and otherwise returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below against an ArrayIndexOutOfBoundsException or
        // NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 193));
            }
        }
        // Every path that does not throw ends here, for both known and unknown layout ids.
        return null;
    }

    /**
     * Builds a new list on each call holding one fresh instance of each of seventeen mapper
     * classes, in the order they are added.
     */
    @Override
    public List<DataBinderMapper> createMappers(){
        // The capacity of 17 equals the number of add calls below, so the list does not grow while
        // it is filled.
        List<DataBinderMapper> result = new ArrayList<>(17);
        result.add(new base.bootstrap2.library.mapper.ActivityCleanProvider());
        result.add(new app.label.provider.LabelProvider());
        result.add(new app.cleanup.ui.list.main.CleanupMapper());
        result.add(new app.cleanup.ui.list.detail.CleanupDetailMapper());
        result.add(new app.cleanup.ui.item.CleanupItemMapper());
        result.add(new app.main.modules.compress.DataBinderMapperImpl());
        result.add(new app.ui.dialog.holder.DialogViewProvider());
        result.add(new app.main.modules.image.ImageItemProvider());
        result.add(new app.binder.BinderRegistry());
        result.add(new app.lottery.base.ListItemProvider());
        result.add(new app.binding.mapper3.AppBindingMapper());
        result.add(new app.activity.tracker.AppDataBinderMapper());
        result.add(new app.analyse.gdt.DataBinderMapperImpl());
        result.add(new app.common.binding.mapper.BindingMapper());
        result.add(new app.common.kit.databind.DataBinderMapper());
        result.add(new kit.tab.KitsTabFactory());
        result.add(new app.util.WebDataBinderMapper());
        return result;
    }
    
    /**
     * Maps layout tags to layout resource ids.
     */
    public static class LayoutIdLookup {
        /**
         * Reverse table from tag string to AppListUtils resource id, read by getLayoutId. Its
         * capacity of 11 matches the eleven entries added below.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(11);
        
        static {
            // Each key is decoded once, when LayoutIdLookup loads, and each value is a layout
            // resource id, the same kind of value that serves as a key in layoutIds.
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 7), AppListUtils.change_bg_activity_edit);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 239), AppListUtils.change_bg_activity_main);
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 190), AppListUtils.change_bg_dialog_share);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 12), AppListUtils.change_bg_fragment_gallery);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 29), AppListUtils.change_bg_fragment_model_show);
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 132), AppListUtils.change_bg_fragment_tab);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 90), AppListUtils.change_bg_gallery_render_banner_native);
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 189), AppListUtils.change_bg_layout_edit_image_part1);
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 166), AppListUtils.change_bg_layout_edit_image_part2);
            tagToLayoutId.put(TextDecoder.decode(new byte[]{}, 35), AppListUtils.change_bg_layout_edit_image_part3);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 186), AppListUtils.change_bg_thumbnail_fragment);
        }
    }
}

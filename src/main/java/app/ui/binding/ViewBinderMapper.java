/*
 * Resolves data-binding objects for twelve layouts of this module and lists the other binding
 * mappers that the data binding framework should consult. A layout id is first turned into a small
 * key through indexByKey, and the key then picks one case of a switch. That case checks the root
 * view's tag against an expected string and builds the matching binding class. LayoutIdLookup maps
 * in the other direction, from tag text to layout id, and getLayoutId reads it. Both static tables
 * and the switch must describe the same twelve layouts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.binding.mapper.BindingMapper;
import app.binding.mapper3.AppBindingMapper;
import app.clean.module.item.CleanupItemMapper;
import app.clean.module.scan.detail.CleanupDetailMapper;
import app.clean.module.scan.junk.CleanupMapper;
import app.common.core.CommonMapper;
import app.feature.tab.TabDataBinderMapper;
import app.util.WebDataBinderMapper;
import app.strings.message.codec.ByteDecoder;
import app.strings.text.codec.core.StringDecoder;
import app.ui.camera.image.ImageItemProvider;
import app.lottery.base.ListItemProvider;
import app.ui.camera.databinding.CameraRecommendBinding;
import app.ui.camera.databinding.CameraRedCountTimeBinding;
import app.ui.camera.databinding.FeatureTipsBinding;
import app.ui.camera.databinding.GetRewardDialogBinding;
import app.ui.camera.databinding.FenriZaHomeBinding;
import app.ui.camera.databinding.FenriZaRecycleBinding;
import app.ui.camera.databinding.MagicLayoutResultBinding;
import app.ui.camera.databinding.MainFragmentScrollPartBinding;
import app.ui.camera.databinding.NewUserGuideDialogBinding;
import app.ui.camera.databinding.ResultLayoutBinding;
import app.ui.camera.databinding.ToastDialogFragmentBinding;
import app.ui.camera.databinding.WallpaperRecommendDialogBinding;
import app.ui.camera.media.CyleLorProvider;
import app.activity.tracker.AppDataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo;

/**
 * Answers binding requests for this module's own layouts and returns null for any layout id it
 * does not know.
 */
public class ViewBinderMapper extends DataBinderMapper {

    // Maps layout ids to the keys of the binding switch below.
    public static final SparseIntArray indexByKey = new SparseIntArray(12);

    static {
        // Keys run from 1 to 12, and each key must have a case in getDataBinder. A new layout
        // needs an entry here, a case there and a tag entry in LayoutIdLookup.
        indexByKey.put(LayoutIds.magic_camera_red_count_time, 1);
        indexByKey.put(LayoutIds.magic_dialog_feature_tips, 2);
        indexByKey.put(LayoutIds.magic_dialog_get_reward, 3);
        indexByKey.put(LayoutIds.magic_dialog_new_user_recommand, 4);
        indexByKey.put(LayoutIds.magic_fragment_main, 5);
        indexByKey.put(LayoutIds.magic_fragment_main_scroll_part, 6);
        indexByKey.put(LayoutIds.magic_fragment_result, 7);
        indexByKey.put(LayoutIds.magic_fragment_tab, 8);
        indexByKey.put(LayoutIds.magic_fragment_toast_dialog, 9);
        indexByKey.put(LayoutIds.magic_layout_result, 10);
        indexByKey.put(LayoutIds.magic_new_user_guide_dialog, 11);
        indexByKey.put(LayoutIds.magic_wallpaper_recommend_dialog, 12);
    }

    /**
     * Builds a fresh list on each call, holding the base-adapter mapper and the mappers of the
     * other modules, in a fixed order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 18 equals the number of mappers added below, so the list never
        // has to grow.
        ArrayList<DataBinderMapper> listComponents = new ArrayList<>(18);
        listComponents.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        listComponents.add(new CommonMapper());
        listComponents.add(new CleanupMapper());
        listComponents.add(new CleanupDetailMapper());
        listComponents.add(new CleanupItemMapper());
        listComponents.add(new CyleLorProvider());
        listComponents.add(new ImageItemProvider());
        listComponents.add(new ListItemProvider());
        listComponents.add(new AppDataBinderMapper());
        listComponents.add(new app.ui.camera.bootstrap.DataBinderMapperImpl());
        listComponents.add(new app.ui.camera.compress.DataBinderMapperImpl());
        listComponents.add(new WebDataBinderMapper());
        listComponents.add(new TabDataBinderMapper());
        listComponents.add(new app.feature.analyse.DataBinderMapperImpl());
        listComponents.add(new BindingMapper());
        listComponents.add(new AppBindingMapper());
        listComponents.add(new app.base.core.data.DataBinderMapperImpl());
        listComponents.add(new app.base.core.widget.DataBinderMapperImpl());
        return listComponents;
    }

    /**
     * Binds a layout whose root is a single view, working from its layout id and the tag set on
     * that root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int localizedLayoutId) {
        // SparseIntArray.get returns 0 for an absent id, and every real key is at least 1. An
        // unknown layout therefore skips the block and ends at the null return.
        int key = indexByKey.get(localizedLayoutId);
        if(key > 0) {
            // The tag is read only for known layouts, so views from other layouts never need a tag
            // here.
            final Object tagObj = view.getTag();
            if(tagObj == null) {
                // A known layout whose root carries no tag cannot be matched to a binding, so this
                // throws a RuntimeException instead of returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[] {}, 183));
            }
            // Each case compares its expected tag string with the view's tag using equals. On a
            // match it constructs the binding with the given component and view. On a mismatch it
            // throws an IllegalArgumentException whose message is built from decoded text plus the
            // actual tag.
            switch(key) {
                case  1 : {
                    // The expected string is the receiver of equals, so a non-String tag simply
                    // fails the comparison rather than throwing a ClassCastException.
                    if(o0O0OoOo.oOO0oo0O(new byte[] {}, 118).equals(tagObj)) {
                        return new CameraRedCountTimeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 206, new StringBuilder(), tagObj));
                }
                case  2 : {
                    if(o0O0OoOo.oOO0oo0O(new byte[] {}, 251).equals(tagObj)) {
                        return new FeatureTipsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 48, new StringBuilder(), tagObj));
                }
                case  3 : {
                    if(StringDecoder.decode(new byte[] {}, 30).equals(tagObj)) {
                        return new GetRewardDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.appendDecoded(new byte[] {}, 238, new StringBuilder(), tagObj));
                }
                case  4 : {
                    if(StringDecoder.decode(new byte[] {}, 241).equals(tagObj)) {
                        return new CameraRecommendBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 200, new StringBuilder(), tagObj));
                }
                // Example: a view inflated from magic_fragment_main maps to key 5 and, once its
                // tag matches, yields a FenriZaHomeBinding.
                case  5 : {
                    if(StringDecoder.decode(new byte[] {}, 100).equals(tagObj)) {
                        return new FenriZaHomeBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 37, new StringBuilder(), tagObj));
                }
                case  6 : {
                    if(StringDecoder.decode(new byte[] {}, 122).equals(tagObj)) {
                        return new MainFragmentScrollPartBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 139, new StringBuilder(), tagObj));
                }
                case  7 : {
                    if(StringDecoder.decode(new byte[] {}, 119).equals(tagObj)) {
                        return new MagicLayoutResultBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 180, new StringBuilder(), tagObj));
                }
                // The binding class here does not follow the layout name: magic_fragment_tab maps
                // to key 8, which builds a FenriZaRecycleBinding.
                case  8 : {
                    if(o0O0OoOo.oOO0oo0O(new byte[] {}, 194).equals(tagObj)) {
                        return new FenriZaRecycleBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 134, new StringBuilder(), tagObj));
                }
                case  9 : {
                    if(StringDecoder.decode(new byte[] {}, 249).equals(tagObj)) {
                        return new ToastDialogFragmentBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.appendDecoded(new byte[] {}, 22, new StringBuilder(), tagObj));
                }
                case 10 : {
                    if(StringDecoder.decode(new byte[] {}, 114).equals(tagObj)) {
                        return new ResultLayoutBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.appendDecoded(new byte[] {}, 88, new StringBuilder(), tagObj));
                }
                case 11 : {
                    if(StringDecoder.decode(new byte[] {}, 244).equals(tagObj)) {
                        return new NewUserGuideDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.appendDecoded(new byte[] {}, 249, new StringBuilder(), tagObj));
                }
                case 12 : {
                    if(StringDecoder.decode(new byte[] {}, 152).equals(tagObj)) {
                        return new WallpaperRecommendDialogBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(ByteDecoder.concatDecoded(new byte[] {}, 240, new StringBuilder(), tagObj));
                }
            }
        }
        // Reached when the layout id is unknown (key 0). Every key stored in indexByKey has a case
        // that returns or throws.
        return null;
    }

    /**
     * Turns a tag string back into a layout id, returning 0 for a null tag or for a tag that is
     * not in the table.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check comes before unboxing, because unboxing a missing entry would throw a
        // NullPointerException.
        Integer tmpVal = LayoutIdLookup.idByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every id, because this mapper supplies no names for binding ids.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Handles layouts whose root is made of several views; this mapper builds no binding for them.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int localizedLayoutId) {
        // The && chain short-circuits, so views[0] is read only when the array is non-null and
        // non-empty. The tag is also checked only when the layout belongs to this mapper.
        boolean isOK = views != null && views.length != 0 && indexByKey.get(localizedLayoutId) > 0 && views[0].getTag() == null;
        if(isOK) {
            // A known layout whose first root view has no tag is treated as an error, matching the
            // single-view overload.
            throw new RuntimeException(o0O0OoOo.oOO0oo0O(new byte[] {}, 19));
        }
        // Every other case returns null: a null or empty array, an unknown layout, or a tagged
        // first view.
        return null;
    }


    // Maps layout tag names to layout ids.
    public static class LayoutIdLookup {
        /**
         * Sized for the twelve entries put below. The keys are decoded once, when the class is
         * initialised. If two keys ever decoded to the same text, the later put would replace the
         * earlier layout id.
         */
        public static final HashMap<String,Integer> idByTag = new HashMap<>(12);
        static {
            idByTag.put(StringDecoder.decode(new byte[] {}, 99), LayoutIds.magic_camera_red_count_time);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 201), LayoutIds.magic_dialog_feature_tips);
            idByTag.put(StringDecoder.decode(new byte[] {}, 171), LayoutIds.magic_dialog_get_reward);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 8), LayoutIds.magic_dialog_new_user_recommand);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 82), LayoutIds.magic_fragment_main);
            idByTag.put(StringDecoder.decode(new byte[] {}, 255), LayoutIds.magic_fragment_main_scroll_part);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 194), LayoutIds.magic_fragment_result);
            idByTag.put(StringDecoder.decode(new byte[] {}, 72), LayoutIds.magic_fragment_tab);
            idByTag.put(StringDecoder.decode(new byte[] {}, 40), LayoutIds.magic_fragment_toast_dialog);
            idByTag.put(StringDecoder.decode(new byte[] {}, 7), LayoutIds.magic_layout_result);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 60), LayoutIds.magic_new_user_guide_dialog);
            idByTag.put(o0O0OoOo.oOO0oo0O(new byte[] {}, 131), LayoutIds.magic_wallpaper_recommend_dialog);
        }
    }
}

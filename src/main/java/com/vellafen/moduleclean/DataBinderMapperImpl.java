/*
 * Creates the data binding objects for this module's layouts, for use by the AndroidX data binding
 * framework. getLayoutId turns a layout tag string into a layout resource id through the
 * LayoutTags table. getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against an expected string, and builds the
 * matching binding class. collectDependencies returns the mappers of other modules so the
 * framework can consult them for layouts this one does not know. Both lookup tables are static,
 * filled once in static initializers, and only read afterwards.
 */
package com.vellafen.moduleclean;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.clean.ui.binding.CleanupItemChildDocumentBinding;
import app.clean.ui.binding.CleanupRecommendItemBinding;
import app.clean.ui.binding.CleanupFragmentDocumentCleanBinding;
import app.clean.ui.binding.CleanupSortItemBinding;
import app.clean.ui.binding.CleanupTabsBinding;
import app.clean.ui.binding.CleanupTxReconmendBinding;
import app.clean.ui.binding.CleanupSortPopWindowBinding;
import app.clean.ui.binding.CleanupItemMenuBinding;
import app.clean.ui.binding.CleanupTxJunkContainerBinding;
import app.clean.ui.binding.CleanupFragmentTencentCleanBinding;
import app.clean.ui.binding.CleanupFragmentCyleLorBinding;
import app.clean.ui.binding.CleanupFragmentImgCleanBinding;
import app.clean.ui.binding.CleanupItemMediaCatogryBinding;
import app.clean.ui.binding.CleanupFragmentDocumentSortCleanBinding;
import app.clean.ui.binding.CleanupFragmentVideoCleanBinding;
import app.clean.ui.binding.CleanupItemMediaChildBinding;
import app.clean.ui.binding.CleanupTencentCleanHeaderBinding;
import app.clean.ui.binding.CleanupItemJunkClassifyBinding;
import app.clean.ui.binding.CleanupItemCyleLorBinding;
import app.common.util.text.codec.StringDecoder;
import app.common.util.text.codec.ByteStringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 21, one per layout, and none is 0. SparseIntArray.get returns 0
     * for a missing key, so 0 can only mean the layout id does not belong to this module. Any new
     * index must stay positive and distinct, and it needs a matching case in getDataBinder.
     */
    private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

    private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

    private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

    private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

    private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

    private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

    private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

    private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

    private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

    private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

    private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

    private static final int LAYOUT_CLEANUPITEMMENU = 14;

    private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

    private static final int LAYOUT_CLEANUPSORTITEM = 16;

    private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

    private static final int LAYOUT_CLEANUPTABS = 18;

    private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

    private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

    private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

    // Maps layout resource ids to the local binding indices above.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

    static {
        // Each put links one R.layout id to its local index; the table's capacity of 21 equals the
        // number of puts. For example, R.layout.cleanup_tabs is stored under index 18, so looking
        // it up returns LAYOUT_CLEANUPTABS.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tabs, LAYOUT_CLEANUPTABS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    }

    /**
     * Handles the form of the call that passes several root views. Every path through this method
     * either returns null or throws. It throws only when this module knows the layout and the
     * first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null array or a zero-length array skips every check. Because of this test, views[0]
        // below is never read from an empty array.
        if(views != null && views.length != 0) {
            // A result greater than 0 means the layout belongs to this module; an unknown id gives
            // 0 and falls through to return null.
            if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                // Only the first view's tag is checked. The other entries in the array are not
                // examined.
                if(views[0].getTag() == null) {
                    // The exception text is produced by the decoder at run time instead of being
                    // written out as a literal.
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 56));
                }

                return null;
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Handles the form of the call that passes a single root view. It maps layoutId to a local
     * index, requires the view to carry a non-null tag, then lets the switch pick a binding class.
     * The tag must also equal that layout's expected string, or the method throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View view, int layoutId) {
        // Any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP gives 0 here. In that case the
        // switch is skipped and the method returns null, which leaves the layout for another
        // mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view's tag is read only after the layout is known to be local, so views of other
            // modules' layouts are never inspected here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A layout from this module whose root view has no tag ends binding at once with a
                // RuntimeException.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 95));
            }
            // The 21 cases cover every local index from 1 to 21, so a positive index never misses
            // the switch. Each case has the same shape: if the decoded expected string equals the
            // tag, it builds that binding from component and view; otherwise it throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
                    // The comparison calls equals on the decoded string and not on the tag. The
                    // tag is already known to be non-null at this point.
                    if(StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
                        return new app.clean.ui.binding.AdRenderBannerNativeBinding(component, view);
                    }
                    // The error message is the decoded prefix followed by the actual tag, turned
                    // into text by string concatenation. This lets the wrong tag value show up in
                    // the exception.
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 20) + tag);
                }
                case  LAYOUT_CLEANUPDIALOGNORMAL: {
                    if(ByteStringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new app.clean.ui.binding.CleanupDialogNormalBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 65) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
                    if(StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        // This case and the ones after it build the binding class named in its
                        // import from the shared component and the root view.
                        return new CleanupFragmentDocumentCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 211) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
                    if(StringDecoder.decode(new byte[]{}, 15).equals(tag)) {
                        return new CleanupFragmentDocumentSortCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 47) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
                    if(ByteStringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new CleanupFragmentImgCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 233) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
                    if(StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new CleanupFragmentCyleLorBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 204) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
                    if(StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new CleanupFragmentTencentCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 248) + tag);
                }
                case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
                    if(ByteStringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new CleanupFragmentVideoCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 195) + tag);
                }
                case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
                    if(StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new CleanupItemChildDocumentBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 7) + tag);
                }
                case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
                    // The comparison strings come from StringDecoder or ByteStringDecoder with a
                    // numeric argument that differs by case. A maintainer who changes a layout's
                    // tag must change the matching decoder call here as well.
                    if(ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                        return new CleanupItemJunkClassifyBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 97) + tag);
                }
                case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
                    if(ByteStringDecoder.decode(new byte[]{}, 122).equals(tag)) {
                        return new CleanupItemMediaCatogryBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 244) + tag);
                }
                case  LAYOUT_CLEANUPITEMMEDIACHILD: {
                    if(StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        return new CleanupItemMediaChildBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 66) + tag);
                }
                case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
                    if(ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                        return new CleanupItemCyleLorBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 244) + tag);
                }
                case  LAYOUT_CLEANUPITEMMENU: {
                    if(StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                        return new CleanupItemMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 234) + tag);
                }
                case  LAYOUT_CLEANUPRECOMMENDITEM: {
                    if(ByteStringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new CleanupRecommendItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 108) + tag);
                }
                case  LAYOUT_CLEANUPSORTITEM: {
                    if(ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new CleanupSortItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 241) + tag);
                }
                case  LAYOUT_CLEANUPSORTPOPWINDOW: {
                    if(ByteStringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                        return new CleanupSortPopWindowBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 182) + tag);
                }
                case  LAYOUT_CLEANUPTABS: {
                    if(StringDecoder.decode(new byte[]{}, 19).equals(tag)) {
                        return new CleanupTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 182) + tag);
                }
                case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
                    if(StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
                        return new CleanupTencentCleanHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 205) + tag);
                }
                case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
                    if(ByteStringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new CleanupTxJunkContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 87) + tag);
                }
                case  LAYOUT_CLEANUPTXRECONMEND: {
                    if(StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new CleanupTxReconmendBinding(component, view);
                    }
                    // The last case, for index 21, works like the others: a tag that matches
                    // builds the binding, and a tag that does not match throws with the tag
                    // appended.
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 142) + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known index either
        // returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Returns the layout resource id for a tag, or 0 when there is none. A null tag and an unknown
     * tag both give 0, which is the same value SparseIntArray uses for a missing key.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first read of LayoutTags.tagToLayoutId here starts that nested class's static
        // initializer, so all 21 keys are decoded at that moment and not when this class loads.
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        // HashMap.get returns null for a missing key. The explicit check prevents a
        // NullPointerException when the Integer is unboxed to int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list of new mapper instances on each call. The list holds 20 entries, which
     * matches the capacity given to ArrayList, and the entries are added in a fixed order.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
        // The first entry is the mapper that ships with the data binding library's base adapters.
        // The rest belong to other modules of the program.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.baselib.DataBinderMapperImpl());
        result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
        result.add(new com.vellafen.datalib.DataBinderMapperImpl());
        result.add(new com.vellafen.gallery.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class LayoutTags {
        /**
         * Keys are the tag strings returned by the decoders and values are R.layout ids. The
         * capacity of 21 equals the number of puts. The map is a plain HashMap that is written
         * only in the static block and read by getLayoutId after that.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);
        static {
            // Each put decodes one key when the class is initialized. If two decoder calls ever
            // produced the same string, the later put would replace the earlier one, and the first
            // layout could then no longer be found by its tag.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 231), R.layout.cleanup_activity_media_clean);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 145), R.layout.cleanup_dialog_normal);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 170), R.layout.cleanup_fragment_document_clean);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 97), R.layout.cleanup_fragment_document_sort_clean);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 240), R.layout.cleanup_fragment_img_clean);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 139), R.layout.cleanup_fragment_media_clean);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 151), R.layout.cleanup_fragment_tencent_clean);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 168), R.layout.cleanup_fragment_video_clean);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 177), R.layout.cleanup_item_child_document);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 220), R.layout.cleanup_item_junk_classify);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 128), R.layout.cleanup_item_media_catogry);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 153), R.layout.cleanup_item_media_child);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 63), R.layout.cleanup_item_media_clean);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 5), R.layout.cleanup_item_menu);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 161), R.layout.cleanup_recommend_item);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 20), R.layout.cleanup_sort_item);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 27), R.layout.cleanup_sort_pop_window);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 201), R.layout.cleanup_tabs);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{}, 76), R.layout.cleanup_tencent_clean_header);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 205), R.layout.cleanup_tx_junk_container);
            // This last entry completes the 21 layouts. They are the same layouts registered in
            // INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads to a layout id that
            // getDataBinder can turn into a local index.
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 255), R.layout.cleanup_tx_reconmend);
        }
    }
}

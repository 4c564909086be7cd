/*
 * Turns this module's four data-binding layouts into their binding classes and names the other
 * modules' mappers this one depends on. Two static tables cover the same four layouts:
 * LayoutIdLookup maps a tag string to a layout resource id for getLayoutId, and sLayoutIdArray
 * maps a layout resource id to a local index from 1 to 4 for both getDataBinder overloads. The
 * single-view getDataBinder turns the layout id into an index, checks the root view's tag against
 * the string expected for that index, and only then builds the matching binding. A layout that is
 * not in the table gives null.
 */
package app.ui.console.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.cleanup.ui.mappers.detail.CleanupDetailMapper;
import app.cleanup.ui.mappers.main.CleanupMapper;
import app.common.format.codec.MessageCodec;
import app.common.text.codec.StringCodec;
import app.ui.console.core.databinding.ItemBinding;
import app.ui.console.core.databinding.ListBinding;
import app.ui.console.core.databinding.ScreenBinding;
import app.ui.console.core.databinding.ScreenState;
import app.util.WebDataBinderMapper;

public class ConsoleDataBinderMapper extends DataBinderMapper {

    /**
     * Static holder whose map is filled once, when the class is first initialised, and is then
     * only read by getLayoutId.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sTagToLayoutId;

        static {
            // The initial capacity of 4 matches the four entries put below.
            sTagToLayoutId = new HashMap<>(4);

            // Each key is the result of a decode call, not a literal, so getLayoutId only finds a
            // layout when the caller's tag equals that decoded string exactly.
            sTagToLayoutId.put(StringCodec.decode(new byte[]{}, 25), LayoutIds.nqdt_layout_console);

            sTagToLayoutId.put(StringCodec.decode(new byte[]{}, 233), LayoutIds.ppp_item_console);

            sTagToLayoutId.put(StringCodec.decode(new byte[]{}, 199), LayoutIds.ppp_layout_console);

            // This key comes from a different decoder than the three above, but it goes into the
            // same map in the same way.
            sTagToLayoutId.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 162),
                               LayoutIds.ppp_layout_console_list);
        }
    }

    /**
     * Maps a layout resource id to the local index 1–4 that the switch in getDataBinder uses.
     * SparseIntArray.get returns 0 for a missing key, and the code reads that 0 as "not handled
     * here".
     */
    public static final SparseIntArray sLayoutIdArray;

    static {
        sLayoutIdArray = new SparseIntArray(4);

        sLayoutIdArray.put(LayoutIds.nqdt_layout_console, 1);
        sLayoutIdArray.put(LayoutIds.ppp_item_console, 2);
        sLayoutIdArray.put(LayoutIds.ppp_layout_console, 3);
        sLayoutIdArray.put(LayoutIds.ppp_layout_console_list, 4);
    }


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);

        result.add(new DataBinderMapperImpl());
        result.add(new CleanupMapper());
        result.add(new CleanupDetailMapper());
        result.add(new AppBindingMapper());
        result.add(new AppDataBinderMapper());
        result.add(new WebDataBinderMapper());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutIds.ppp_item_console gives 2 and leads to ItemBinding. Any id outside
        // the table gives 0.
        int localizedLayoutId = sLayoutIdArray.get(layoutId);

        // Null is returned rather than an exception, so a caller can tell an unknown layout apart
        // from a bad view.
        if (localizedLayoutId <= 0) {
            return null;
        } else if (view.getTag() == null) {
            throw new RuntimeException(StringCodec.decode(new byte[]{},
                                                               255));
        } else {
            // In each case the tag must equal the string decoded for that index. On a mismatch,
            // IllegalArgumentException is thrown with a message that MessageCodec.decodeWith
            // builds from a fresh StringBuilder and the actual tag.
            switch (localizedLayoutId) {
                case 1:
                    if (StringCodec.decode(new byte[]{},
                                                234).equals(view.getTag())) {
                        return new ScreenBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException(MessageCodec.decodeWith(new byte[]{},
                                                                                       134, new StringBuilder(), view.getTag()));
                    }
                case 2:
                    if (StringCodec.decode(new byte[]{},
                                                   132).equals(view.getTag())) {
                        return new ItemBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException(MessageCodec.decodeWith(new byte[]{},
                                                                                       131, new StringBuilder(), view.getTag()));
                    }
                // Index 3 builds ScreenState, not a class named ...Binding. It still has to be a
                // ViewDataBinding to be returned here.
                case 3:
                    if (StringCodec.decode(new byte[]{},
                                                   89).equals(view.getTag())) {
                        return new ScreenState(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException(MessageCodec.decodeWith(new byte[]{},
                                                                                       95, new StringBuilder(), view.getTag()));
                    }
                case 4:
                    if (StringCodec.decode(new byte[]{},
                                                   198).equals(view.getTag())) {
                        return new ListBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException(MessageCodec.decodeWith(new byte[]{},
                                                                                       50, new StringBuilder(), view.getTag()));
                    }
            }
        }

        // Reached only for an index outside 1–4, which sLayoutIdArray as filled above never
        // yields.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        } else {
            Integer tmp = LayoutIdLookup.sTagToLayoutId.get(tag);

            // The Integer is unboxed here. When the tag is not in the map, get returns null, and
            // the code maps that to 0.
            return tmp == null ? 0 : tmp;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload never builds a binding. For a known layout it only checks that the first
        // view has a tag, and throws if it does not. A null or empty array skips the check, and
        // every other path returns null.
        if (views != null && views.length != 0 && sLayoutIdArray.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 86));
        }

        return null;
    }
}

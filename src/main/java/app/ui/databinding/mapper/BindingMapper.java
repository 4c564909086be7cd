/*
 * Data-binding mapper that resolves layout ids and names to binding classes for one layout,
 * layout_h5_draw_ep, and lists the other mappers in use. Two static tables hold the mapping:
 * layoutTypes turns a layout id into an internal type number, and LayoutIds.layoutNames turns a
 * layout name into a layout id. createViewHolder checks the root view's tag before it uses the
 * type number to build a binding. createViewHolders only validates tags and returns no binding.
 */
package app.ui.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.common.binding.LabelConsumer;
import app.util.format.codec.core.ByteDecoder;
import app.util.text.codec.core.StringDecoder;

import androidx.databinding.ViewDataBinding;
import lib.binding.DataBinderMapper;
import lib.binding.DataBindingComponent;
import lib.text.codec.core.StringCipher;

public class BindingMapper extends DataBinderMapper {

    /**
     * Maps a layout id to a type number. SparseIntArray.get returns 0 for absent keys, so 0 means
     * an unknown layout and each known layout needs a number above 0.
     */
    public static final SparseIntArray layoutTypes = new SparseIntArray(1);

    /**
     * Nested holder, so the JVM builds its table only when LayoutIds is first used, for example on
     * the first getLayoutId call.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutNames = new HashMap<String, Integer>(1);

        static {
            layoutNames.put(StringDecoder.decode(new byte[]{}, 160), layout.layout_h5_draw_ep);
        }
    }

    static {
        // Registers the one known layout as type 1, the case handled by createViewHolder's switch.
        layoutTypes.put(layout.layout_h5_draw_ep, 1);
    }


    /**
     * @return 返回布局的映射程序
     */
    @Override
    public List<DataBinderMapper> createBinders() {
        // Capacity 7 matches the seven mappers added below, and the list keeps their insertion
        // order.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new lib.binding.adapters.base.ActivityCleanProvider());
        result.add(new app.feature.clean.databinding.main.CleanupMapper());
        result.add(new app.feature.clean.databinding.detail.CleanupDetailMapper());

        result.add(new app.binding.mapper3.AppBindingMapper());
        result.add(new app.activity.tracker.AppDataBinderMapper());
        result.add(new LabelConsumer());
        result.add(new app.util.WebDataBinderMapper());
        return result;
    }

    /**
     * 根据布局ID和布局视图创建绑定
     *
     * @param bindingComponent 内置的绑定组件
     * @param view             布局视图
     * @param layoutId         layout ID
     * @return 未知布局时返回 null
     */
    @Override
    public ViewDataBinding createViewHolder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: the id of layout_h5_draw_ep gives 1 and enters the tag check; any other id
        // gives 0 and falls through to return null.
        int indexType = layoutTypes.get(layoutId);
        if (indexType > 0) {
            // The binding depends on the tag set on the inflated layout's root view. A null tag
            // throws RuntimeException rather than binding an untagged view.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 174));
            }
            switch (indexType) {
                case 1:
                    // The tag must equal the decoded expected string exactly. A mismatch throws
                    // IllegalArgumentException, whose message ByteDecoder.decodeAppend builds with
                    // the tag that was found.
                    if (!StringCipher.decode(new byte[]{}, 32).equals(tag)) {
                        throw new IllegalArgumentException(ByteDecoder.decodeAppend(new byte[]{}, 129, new StringBuilder(), tag));
                    }
                    return new app.headline.databinding.SplashBinding(bindingComponent, view);
            }
        }
        return null;
    }

    /**
     * 根据布局名称获取布局ID
     *
     * @param layoutName 布局名称
     * @return 未找到时返回 0
     */
    @Override
    public int getLayoutId(String layoutName) {
        // Null names return 0 before the map is consulted, and names absent from the map also give
        // 0.
        if (layoutName == null) {
            return 0;
        }
        Integer tmp = LayoutIds.layoutNames.get(layoutName);
        return tmp == null ? 0 : tmp;
    }

    /**
     * 校验多个视图的标签，总是返回 null
     *
     * @param bindingComponent 内置绑定组件
     * @param views            布局视图
     * @param layoutId         layout的id
     * @return null
     */
    @Override
    public ViewDataBinding createViewHolders(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null array returns null at once, and an empty array skips the tag check.
        if (views == null) {
            return null;
        }
        if (!(views.length == 0) && layoutTypes.get(layoutId) > 0) {
            // Only the first view's tag is checked, and only for known layouts. Whatever the
            // outcome, no binding is built and null is returned.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringCipher.decode(new byte[]{}, 133));
            }
        }
        return null;
    }

}

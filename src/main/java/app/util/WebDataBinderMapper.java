package app.util;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo;
import app.text.codec.bytes.ByteStrings;
import app.text.format.messages.MessageBuilder;
import app.ad.core.web.databinding.ActivityToolbarWebBinder;
import app.ad.core.web.databinding.LayoutWebBinder;
import app.ad.core.web.databinding.EmbedWebBinder;
import app.ad.core.web.databinding.ToolbarWebBinder;
import app.modules.time.cleanup.list.CleanupMapper;
import app.modules.time.cleanup.detail.CleanupDetailMapper;

public class WebDataBinderMapper extends DataBinderMapper {
   private static final int LAYOUT_ACTIVITYTOOLBARWEB = 1;
   private static final int LAYOUT_LAYOUTWEB = 2;
   private static final int LAYOUT_LAYOUTWEBEMBED = 3;
   private static final int LAYOUT_LAYOUTWEBTOOLBAR = 4;
   public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(4);

    static {
        LAYOUT_IDS.put(Layouts.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        LAYOUT_IDS.put(Layouts.pi__layout_web, LAYOUT_LAYOUTWEB);
        LAYOUT_IDS.put(Layouts.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        LAYOUT_IDS.put(Layouts.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
    }

    public WebDataBinderMapper() {
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new CleanupMapper());
        mappers.add(new CleanupDetailMapper());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStrings.decode(new byte[]{}, 176));
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYTOOLBARWEB:
                        if (!ByteStrings.decode(new byte[]{}, 190).equals(tag)) {
                            throw new IllegalArgumentException(MessageBuilder.buildMismatch(new byte[]{}, 32, new StringBuilder(), tag));
                        }
                        return new ActivityToolbarWebBinder(component, view);
                    case LAYOUT_LAYOUTWEB:
                        if (!ByteStrings.decode(new byte[]{}, 121).equals(tag)) {
                            throw new IllegalArgumentException(MessageBuilder.buildMismatchMessage(new byte[]{}, 186, new StringBuilder(), tag));
                        }
                        return new LayoutWebBinder(component, view);
                    case LAYOUT_LAYOUTWEBEMBED:
                        if (!ByteStrings.decode(new byte[]{}, 242).equals(tag)) {
                            throw new IllegalArgumentException(MessageBuilder.buildMismatchMessage(new byte[]{}, 59, new StringBuilder(), tag));
                        }
                        return new EmbedWebBinder(component, view);
                    case LAYOUT_LAYOUTWEBTOOLBAR:
                        if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 140).equals(tag)) {
                            throw new IllegalArgumentException(MessageBuilder.buildMismatch(new byte[]{}, 8, new StringBuilder(), tag));
                        }
                        return new ToolbarWebBinder(component, view);
                    default:
                        break;
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(o0O0OoOo.oOO0oo0O(new byte[]{}, 198));
        } else {
            return null;
        }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(4);

        static {
            idsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 218), Layouts.pi__activity_toolbar_web);
            idsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 59), Layouts.pi__layout_web);
            idsByName.put(ByteStrings.decode(new byte[]{}, 112), Layouts.pi__layout_web_embed);
            idsByName.put(ByteStrings.decode(new byte[]{}, 30), Layouts.pi__layout_web_toolbar);
        }
    }

}

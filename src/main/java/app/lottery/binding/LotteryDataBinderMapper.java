/*
 * Maps layout resource ids to the generated data-binding classes of three lottery layouts.
 * layoutTypes turns a layout id into a local code from 1 to 3. The single-view getDataBinder
 * switches on that code, checks the root view's tag against an expected string and builds the
 * matching binding. getLayoutId goes the other way, turning a tag string into a layout id through
 * ViewIdLookup. collectDependencies hands the data binding framework the mappers of other modules.
 */
package app.lottery.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.format.message.MessageDecoder;
import app.common.text.codec.impl.StringDecoder;
import app.game.module.lottery.databinding.FragmentDialBinding;
import app.game.module.lottery.databinding.LayoutLotteryBinding;
import app.game.module.lottery.databinding.LotteryFootBinding;

/**
 *
 * 绑定mapper类
 */
public class LotteryDataBinderMapper extends DataBinderMapper {
    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout id is not one of these three.
     */
    private static final int LAYOUT_FRAGMENTDIAL = 1;
    private static final int LAYOUT_LAYOUTLOTTERY = 2;
    private static final int LAYOUT_LOTTERYFOOT = 3;

    /**
     * Sized for exactly the three layouts registered below; each key is a layout id and each value
     * is one of the local codes.
     */
    public static final SparseIntArray layoutTypes = new SparseIntArray(3);

    static {
        layoutTypes.put(LayoutIds.game_lottery_fragment_dial, LAYOUT_FRAGMENTDIAL);
        layoutTypes.put(LayoutIds.game_lottery_layout_lottery, LAYOUT_LAYOUTLOTTERY);
        layoutTypes.put(LayoutIds.lottery_layout_lottery_foot, LAYOUT_LOTTERYFOOT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.ui.BaseUiBinderMapper());
        result.add(new app.ui.kit.core.view.CoreViewBinderMapper());
        result.add(new app.ui.kit.core.dialog.CoreDialogBinderMapper());
        result.add(new app.ui.kit.list.KitListBinderMapper());
        result.add(new app.game.module.arcade.ArcadeDataBinderMapper());
        result.add(new app.game.module.board.BoardDataBinderMapper());
        result.add(new app.game.module.casual.CasualDataBinderMapper());
        result.add(new app.game.module.quiz.QuizDataBinderMapper());
        result.add(new app.user.account.AccountBinderMapper());
        result.add(new app.user.profile.ProfileBinderMapper());
        result.add(new app.user.settings.SettingsBinderMapper());
        result.add(new app.core.web.page.WebPageBinderMapper());
        result.add(new app.core.shared.common.SharedCommonBinderMapper());
        result.add(new app.core.shared.widget.SharedWidgetBinderMapper());
        result.add(new app.core.shared.dialog.SharedDialogBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not registered here yields 0, which skips the whole block and ends
        // in the final null return.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error and throws instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 26));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTDIAL: {
                    // The tag must equal the expected string exactly; any other tag falls through
                    // to the IllegalArgumentException, whose message is built with the tag.
                    if (StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        return new FragmentDialBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeInto(new byte[]{}, 151, new StringBuilder(), tag));
                }
                case  LAYOUT_LAYOUTLOTTERY: {
                    if (StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        return new LayoutLotteryBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeWith(new byte[]{}, 13, new StringBuilder(), tag));
                }
                case  LAYOUT_LOTTERYFOOT: {
                    if (StringDecoder.decode(new byte[]{}, 175).equals(tag)) {
                        return new LotteryFootBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeInto(new byte[]{}, 243, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutTypes.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown name.
        if (tag == null) {
            return 0;
        }
        // Unknown names are absent from the map, so the lookup gives null and the method returns
        // 0.
        Integer tmpVal = ViewIdLookup.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No binding variable names are kept here, so every id maps to null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the first element is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. None of the three layouts has a multi-view
            // case, so after this check the method returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 22));
            }
        }
        return null;
    }

    /**
     * Reverse table from a tag name to a layout id, with one entry for each layout in layoutTypes;
     * getLayoutId reads it.
     */
    public static class ViewIdLookup {
        public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(3);

        static {
            idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 173), LayoutIds.game_lottery_fragment_dial);
            idByName.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 166), LayoutIds.game_lottery_layout_lottery);
            idByName.put(StringDecoder.decode(new byte[]{}, 93), LayoutIds.lottery_layout_lottery_foot);
        }
    }
}

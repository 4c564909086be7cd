/*
 * Maps Android data-binding layouts in this module to their binding classes and back. A static
 * SparseIntArray turns each of 27 layout resource ids into a type number from 1 to 27.
 * getDataBinder switches on that number, checks the root view's tag against an expected string and
 * builds the matching binding from the component and view. getLayoutId goes the other way, from a
 * tag string to a layout id, through the nested LayoutNameMap, and collectDependencies hands over
 * the other mappers to consult alongside this one; both static maps are filled when their class is
 * first loaded.
 */
package app.ui.dialog.holder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.binding.mapper.BindingMapper;
import app.base.core.label.LabelConsumer;
import kit.tab.KitsTabFactory;
import app.util.WebDataBinderMapper;
import app.cleanup.core.item.CleanupItemMapper;
import app.cleanup.core.main.binding.CleanupMapper;
import app.cleanup.core.main.detail.CleanupDetailMapper;
import app.common.mapper.CommonMapper;
import app.binding.mapper3.AppBindingMapper;
import app.activity.tracker.AppDataBinderMapper;
import app.talberio.app.DataBinderMapperImpl;
import app.ui.dialog.holder.databinding.AdPlatform;
import app.ui.dialog.holder.databinding.AdRenderBannerNativeBindingImpl;
import app.ui.dialog.holder.databinding.AnimationStep;
import app.ui.dialog.holder.databinding.Checks;
import app.ui.dialog.holder.databinding.ComponentActivity;
import app.ui.dialog.holder.databinding.DialSucDialogBindingImpl;
import app.ui.dialog.holder.databinding.DialogAwardBindingImpl;
import app.ui.dialog.holder.databinding.DialogAwardDoubleRedPacketBindingImpl;
import app.ui.dialog.holder.databinding.DialogAwardRedPacketBindingImpl;
import app.ui.dialog.holder.databinding.DialogUnRedPacketBindingImpl;
import app.ui.dialog.holder.databinding.DialogWithdrawCashBindingImpl;
import app.ui.dialog.holder.databinding.GameGuideDialogBindingImpl;
import app.ui.dialog.holder.databinding.GiftBigDialogBindingImpl;
import app.ui.dialog.holder.databinding.HeaderBindingImpl;
import app.ui.dialog.holder.databinding.IntroGuideDialogBindingImpl;
import app.ui.dialog.holder.databinding.LayoutIds;
import app.ui.dialog.holder.databinding.LifecycleOwner;
import app.ui.dialog.holder.databinding.LoadingDialogBindingImpl;
import app.ui.dialog.holder.databinding.LotteryRedPacketBindingImpl;
import app.ui.dialog.holder.databinding.OpenRedPacketBindingImpl;
import app.ui.dialog.holder.databinding.PhraseWrongTipsDialogBindingImpl;
import app.ui.dialog.holder.databinding.StageDialogBindingImpl;
import app.ui.dialog.holder.databinding.ToolbarBindingImpl;
import app.ui.dialog.holder.databinding.UserWalletBindingImpl;
import app.ui.dialog.holder.databinding.ViewModel;
import app.ui.dialog.holder.databinding.ViewModelProvider;
import app.ui.dialog.holder.databinding.WebService;
import app.ui.dialog.image.ImageItemProvider;
import app.lottery.base.ListItemProvider;
import app.util.message.codec.MessageDecoder;
import app.util.text.codec.lookup.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo;

/**
 * Extends the androidx DataBinderMapper, so the data-binding runtime calls these overrides with
 * layout ids and views. The class keeps no instance state: every method reads the two static maps
 * or only its own arguments, so one instance can serve any number of calls.
 */
public class DialogViewProvider extends DataBinderMapper {


    /**
     * Keys are layout resource ids and values are the case numbers used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
     * this mapper. No type uses 0 or a negative number, which keeps that sentinel unambiguous.
     */
    public static final SparseIntArray layoutIdToType = new SparseIntArray(27);

    static{
        // Each number here must match a case label in getDataBinder. Adding a layout takes three
        // changes kept in step: a put here with the next free number, a case building its binding,
        // and a name entry in LayoutNameMap.
        layoutIdToType.put(AppListUtils.libcommon_ad_render_banner_native, 1);
        layoutIdToType.put(AppListUtils.libcommon_dialog_award, 2);
        layoutIdToType.put(AppListUtils.libcommon_dialog_award_double_red_packet, 3);
        layoutIdToType.put(AppListUtils.libcommon_dialog_award_red_packet, 4);
        layoutIdToType.put(AppListUtils.libcommon_dialog_card_reissue, 5);
        layoutIdToType.put(AppListUtils.libcommon_dialog_money_task, 6);
        layoutIdToType.put(AppListUtils.libcommon_dialog_more_gold, 7);
        layoutIdToType.put(AppListUtils.libcommon_dialog_red_packet, 8);
        layoutIdToType.put(AppListUtils.libcommon_dialog_un_red_packet, 9);
        layoutIdToType.put(AppListUtils.libcommon_dialog_withdraw_cash, 10);
        layoutIdToType.put(AppListUtils.libcommon_fragment_cornucopia_rule_dialog, 11);
        layoutIdToType.put(AppListUtils.libcommon_fragment_dial_suc_dialog, 12);
        layoutIdToType.put(AppListUtils.libcommon_fragment_game_guide_dialog, 13);
        layoutIdToType.put(AppListUtils.libcommon_fragment_gift_big_dialog, 14);
        layoutIdToType.put(AppListUtils.libcommon_fragment_header, 15);
        layoutIdToType.put(AppListUtils.libcommon_fragment_loading_dialog, 16);
        layoutIdToType.put(AppListUtils.libcommon_fragment_lottery_red_packet, 17);
        layoutIdToType.put(AppListUtils.libcommon_fragment_lottery_red_packet_suc, 18);
        layoutIdToType.put(AppListUtils.libcommon_fragment_open_red_packet, 19);
        layoutIdToType.put(AppListUtils.libcommon_fragment_phrase_wrong_tips_dialog, 20);
        layoutIdToType.put(AppListUtils.libcommon_fragment_stage_dialolg, 21);
        layoutIdToType.put(AppListUtils.libcommon_intro_guide_dialog, 22);
        layoutIdToType.put(AppListUtils.libcommon_layout_cash_progress, 23);
        layoutIdToType.put(AppListUtils.libcommon_render_inner_native, 24);
        layoutIdToType.put(AppListUtils.libcommon_view_dialog_page_template, 25);
        layoutIdToType.put(AppListUtils.libcommon_view_toolbar, 26);
        layoutIdToType.put(AppListUtils.libcommon_view_user_wallet, 27);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> resources = new ArrayList<>(14);
        // The androidx base adapters mapper comes first in the list, followed by the module
        // mappers in a fixed order.
        resources.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        resources.add(new CommonMapper());
        resources.add(new CleanupMapper());
        resources.add(new CleanupDetailMapper());
        resources.add(new CleanupItemMapper());
        resources.add(new ImageItemProvider());
        resources.add(new ListItemProvider());
        resources.add(new AppBindingMapper());
        resources.add(new AppDataBinderMapper());
        resources.add(new DataBinderMapperImpl());
        resources.add(new BindingMapper());
        resources.add(new LabelConsumer());
        resources.add(new KitsTabFactory());
        resources.add(new WebDataBinderMapper());
        return resources;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, the id libcommon_dialog_award maps to 2, which selects the case building
        // DialogAwardBindingImpl, while an id missing from the map gives 0 and the method returns
        // null.
        int constraints = layoutIdToType.get(layoutId);
        // Returning null rather than throwing lets a caller treat the layout as one this mapper
        // does not handle.
        if (constraints <= 0) {
            return null;
        }
        // The tag is read once here and then compared in whichever case runs, so every branch
        // checks the same object.
        Object entries = view.getTag();
        // A null tag on a layout this mapper knows is treated as a hard error: a RuntimeException
        // stops the lookup before any binding is built.
        if (entries == null) {
            throw new RuntimeException(o0O0OoOo.oOO0oo0O(new byte[]{}, 47));
        }
        // Each case follows the same pattern. It rebuilds the expected tag with a decoder call,
        // compares it with equals so a non-String tag never matches, and throws an
        // IllegalArgumentException on mismatch. Otherwise it constructs the binding class for that
        // layout.
        switch(constraints) {
            case  1 :{
                // The expected string is built on every call rather than cached, so its cost is
                // paid each time a case 1 binding is requested.
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 245).equals(entries)) {
                    // The message comes from MessageDecoder, which receives a new StringBuilder
                    // and the actual tag, so a failure report can carry what was found.
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 16, new StringBuilder(), entries));
                }
                return new AdRenderBannerNativeBindingImpl(bindingComponent, view);
            }
            case  2 :{
                // Cases draw their expected strings from StringDecoder or o0O0OoOo, and their
                // messages from decodeTagged or decodeTaggedAlt. A new case only needs to copy one
                // of these forms with its own arguments.
                if (!StringDecoder.decode(new byte[]{}, 106).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 123, new StringBuilder(), entries));
                }
                return new DialogAwardBindingImpl(bindingComponent, view);
            }
            case  3 :{
                if (!StringDecoder.decode(new byte[]{}, 203).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 151, new StringBuilder(), entries));
                }
                return new DialogAwardDoubleRedPacketBindingImpl(bindingComponent, view);
            }
            case  4 :{
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 17).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 99, new StringBuilder(), entries));
                }
                return new DialogAwardRedPacketBindingImpl(bindingComponent, view);
            }
            case  5 :{
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 85).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 105, new StringBuilder(), entries));
                }
                // Layout 5, libcommon_dialog_card_reissue, is bound by Checks, so binding class
                // names here do not always follow the layout name.
                return new Checks(bindingComponent, view);
            }
            case  6 :{
                if (!StringDecoder.decode(new byte[]{}, 21).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 185, new StringBuilder(), entries));
                }
                return new AdPlatform(bindingComponent, view);
            }
            case  7 :{
                if (!StringDecoder.decode(new byte[]{}, 38).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 112, new StringBuilder(), entries));
                }
                return new AnimationStep(bindingComponent, view);
            }
            case  8 :{
                if (!StringDecoder.decode(new byte[]{}, 133).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 111, new StringBuilder(), entries));
                }
                // Layout 8, libcommon_dialog_red_packet, is built by WebService after the tag
                // check passes.
                return new WebService(bindingComponent, view);
            }
            case  9 :{
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 128).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 216, new StringBuilder(), entries));
                }
                return new DialogUnRedPacketBindingImpl(bindingComponent, view);
            }
            case 10 : {
                if (!StringDecoder.decode(new byte[]{}, 114).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 109, new StringBuilder(), entries));
                }
                return new DialogWithdrawCashBindingImpl(bindingComponent, view);
            }
            case 11 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 7).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 163, new StringBuilder(), entries));
                }
                // Layout 11, libcommon_fragment_cornucopia_rule_dialog, is built by
                // LifecycleOwner.
                return new LifecycleOwner(bindingComponent, view);
            }
            case 12 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 26).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 20, new StringBuilder(), entries));
                }
                return new DialSucDialogBindingImpl(bindingComponent, view);
            }
            case 13 : {
                if (!StringDecoder.decode(new byte[]{}, 238).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 27, new StringBuilder(), entries));
                }
                return new GameGuideDialogBindingImpl(bindingComponent, view);
            }
            case 14 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 102).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 115, new StringBuilder(), entries));
                }
                return new GiftBigDialogBindingImpl(bindingComponent, view);
            }
            case 15 : {
                if (!StringDecoder.decode(new byte[]{}, 148).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 64, new StringBuilder(), entries));
                }
                return new HeaderBindingImpl(bindingComponent, view);
            }
            case 16 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 223).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 220, new StringBuilder(), entries));
                }
                return new LoadingDialogBindingImpl(bindingComponent, view);
            }
            case 17 : {
                if (!StringDecoder.decode(new byte[]{}, 8).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 128, new StringBuilder(), entries));
                }
                return new LotteryRedPacketBindingImpl(bindingComponent, view);
            }
            case 18 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 209).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 163, new StringBuilder(), entries));
                }
                // Layout 18, libcommon_fragment_lottery_red_packet_suc, is built by LayoutIds.
                return new LayoutIds(bindingComponent, view);
            }
            case 19 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 72).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 141, new StringBuilder(), entries));
                }
                return new OpenRedPacketBindingImpl(bindingComponent, view);
            }
            case 20 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 235).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 11, new StringBuilder(), entries));
                }
                return new PhraseWrongTipsDialogBindingImpl(bindingComponent, view);
            }
            case 21 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 209).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 209, new StringBuilder(), entries));
                }
                return new StageDialogBindingImpl(bindingComponent, view);
            }
            case 22 : {
                if (!StringDecoder.decode(new byte[]{}, 207).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 107, new StringBuilder(), entries));
                }
                return new IntroGuideDialogBindingImpl(bindingComponent, view);
            }
            case 23 : {
                if (!StringDecoder.decode(new byte[]{}, 183).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 33, new StringBuilder(), entries));
                }
                // Layouts 23, 24 and 25 map to ViewModel, ViewModelProvider and ComponentActivity,
                // which are types in this module's databinding package.
                return new ViewModel(bindingComponent, view);
            }
            case 24 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 183).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 46, new StringBuilder(), entries));
                }
                return new ViewModelProvider(bindingComponent, view);
            }
            case 25 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 21).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTagged(new byte[]{}, 144, new StringBuilder(), entries));
                }
                return new ComponentActivity(bindingComponent, view);
            }
            case 26 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 69).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 126, new StringBuilder(), entries));
                }
                return new ToolbarBindingImpl(bindingComponent, view);
            }
            case 27 : {
                if (!o0O0OoOo.oOO0oo0O(new byte[]{}, 171).equals(entries)) {
                    throw new IllegalArgumentException(MessageDecoder.decodeTaggedAlt(new byte[]{}, 134, new StringBuilder(), entries));
                }
                // Type 27 is the highest number in layoutIdToType, so this is the last case the
                // map can select.
                return new UserWalletBindingImpl(bindingComponent, view);
            }
        }
        // Every positive value in layoutIdToType has a case, so this return is reached only if a
        // put is added without a matching case.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The null check runs before the HashMap lookup, so a null tag is answered with 0 without
        // consulting the map.
        if (tag == null) {
            return 0;
        }
        // For example, the string stored at the libcommon_view_toolbar entry yields that layout's
        // id. Any other string gives a null Integer, which becomes 0 instead of failing on
        // unboxing.
        Integer tmpVal = LayoutNameMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 :tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The flag is true when there is nothing to check: a null or empty array, or a layout id
        // that maps to 0 in layoutIdToType.
        boolean inflatedLock = (((views == null) || (views.length == 0))) || (layoutIdToType.get(layoutId) <= 0);
        if (!inflatedLock) {
            // Only views[0] is inspected; the remaining roots are not read.
            if (views[0].getTag() == null) {
                // As in the single-view method, a known layout whose first root has no tag raises
                // a RuntimeException.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 97));
            }}
        return  null;
    }

    /**
     * Holds the name-to-id table used by getLayoutId, in its own nested class so the map is built
     * the first time getLayoutId needs it.
     */
    public static class LayoutNameMap {

        /**
         * Keys are tag strings and values are layout resource ids; an initial capacity of 27
         * matches the number of puts in the initializer below.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(27);

        static{
            // Each key is produced by a decoder call when the class is initialized. The values are
            // the same AppListUtils ids used as keys in layoutIdToType, so a name found here leads
            // to a layout getDataBinder can build.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 232), AppListUtils.libcommon_ad_render_banner_native);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 152), AppListUtils.libcommon_dialog_award);
            // HashMap.put replaces the value when a key repeats, so if two decoder calls give the
            // same string, the later put decides which id that name returns.
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 236), AppListUtils.libcommon_dialog_award_double_red_packet);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 130), AppListUtils.libcommon_dialog_award_red_packet);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 91), AppListUtils.libcommon_dialog_card_reissue);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 3), AppListUtils.libcommon_dialog_money_task);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 172), AppListUtils.libcommon_dialog_more_gold);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 56), AppListUtils.libcommon_dialog_red_packet);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 32), AppListUtils.libcommon_dialog_un_red_packet);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 118), AppListUtils.libcommon_dialog_withdraw_cash);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 197), AppListUtils.libcommon_fragment_cornucopia_rule_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 193), AppListUtils.libcommon_fragment_dial_suc_dialog);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 223), AppListUtils.libcommon_fragment_game_guide_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 63), AppListUtils.libcommon_fragment_gift_big_dialog);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 11), AppListUtils.libcommon_fragment_header);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 255), AppListUtils.libcommon_fragment_loading_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 76), AppListUtils.libcommon_fragment_lottery_red_packet);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 190), AppListUtils.libcommon_fragment_lottery_red_packet_suc);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 174), AppListUtils.libcommon_fragment_open_red_packet);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 116), AppListUtils.libcommon_fragment_phrase_wrong_tips_dialog);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 120), AppListUtils.libcommon_fragment_stage_dialolg);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 54), AppListUtils.libcommon_intro_guide_dialog);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 236), AppListUtils.libcommon_layout_cash_progress);
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 160), AppListUtils.libcommon_render_inner_native);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 105), AppListUtils.libcommon_view_dialog_page_template);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 52), AppListUtils.libcommon_view_toolbar);
            // The last put, for libcommon_view_user_wallet, finishes the table; any name not added
            // here makes getLayoutId return 0.
            layoutIdsByName.put(o0O0OoOo.oOO0oo0O(new byte[]{}, 64), AppListUtils.libcommon_view_user_wallet);
        }
    }
}

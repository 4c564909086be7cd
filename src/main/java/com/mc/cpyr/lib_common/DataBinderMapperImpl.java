/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for the 27 layouts of this module, and turns a layout tag string back into a layout resource id.
 * A static SparseIntArray first narrows a resource id to a local number from 1 to 27. A switch on
 * that number then checks the root view's tag and builds the binding. A static HashMap in the
 * nested class serves the reverse lookup from tag to id, and a further method returns fourteen
 * mapper instances from other packages.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.module.ui.binding.AdRenderBannerNativeBinding;
import app.common.module.ui.binding.DialogAwardBinding;
import app.common.module.ui.binding.DialogAwardDoubleRedPacketBinding;
import app.common.module.ui.binding.DialogAwardRedPacketBinding;
import app.common.module.ui.binding.DialogCardReissueBinding;
import app.common.module.ui.binding.DialogMoneyTaskBinding;
import app.common.module.ui.binding.DialogMoreGoldBinding;
import app.common.module.ui.binding.DialogRedPacketBinding;
import app.common.module.ui.binding.DialogUnRedPacketBinding;
import app.common.module.ui.binding.DialogWithdrawCashBinding;
import app.common.module.ui.binding.FragmentCornucopiaRuleDialogBinding;
import app.common.module.ui.binding.FragmentDialSucDialogBinding;
import app.common.module.ui.binding.FragmentGameGuideDialogBinding;
import app.common.module.ui.binding.FragmentGiftBigDialogBinding;
import app.common.module.ui.binding.FragmentHeaderBinding;
import app.common.module.ui.binding.FragmentLoadingDialogBinding;
import app.common.module.ui.binding.FragmentLotteryRedPacketBinding;
import app.common.module.ui.binding.FragmentLotteryRedPacketSucBinding;
import app.common.module.ui.binding.FragmentOpenRedPacketBinding;
import app.common.module.ui.binding.FragmentPhraseWrongTipsDialogBinding;
import app.common.module.ui.binding.FragmentStageDialogBinding;
import app.common.module.ui.binding.IntroGuideDialogBinding;
import app.common.module.ui.binding.LayoutCashProgressBinding;
import app.common.module.ui.binding.RenderInnerNativeBinding;
import app.common.module.ui.binding.ViewDialogPageTemplateBinding;
import app.common.module.ui.binding.ViewToolbarBinding;
import app.common.module.ui.binding.ViewUserWalletBinding;
import app.core.text.codec.bytes.ByteStringDecoder;
import app.core.text.codec.bytes.DecryptHelper;

import ooOOOoo0.O0O00O.o0OOO0OO_2;
import ooOOOoo0.O0O00O.oo0oooOO;

/**
 * Subclass of oo0oooOO whose overridden methods are keyed on the constants below. Every binding
 * class it builds takes the same component and view pair that is passed into the single-view
 * method.
 */
public class DataBinderMapperImpl extends oo0oooOO {

    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
     * single-view method treats 0 as a layout that is not from this module, so every constant here
     * must stay positive and distinct.
     */
    private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

    private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

    private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

    private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

    private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

    private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

    private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

    private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

    private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

    private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

    private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

    private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

    private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

    private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

    private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

    /**
     * The spelling matches the layout resource name libcommon_fragment_stage_dialolg; its case
     * still builds FragmentStageDialogBinding.
     */
    private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

    private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

    private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

    private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

    private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

    private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

    /**
     * Highest local id; it equals the count of 27 used as the initial size of both lookup tables.
     * A new layout needs a new constant, a put in each table and a case in the switch to be
     * mapped.
     */
    private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

    // Maps layout resource ids to the local binding ids used in the switch below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // This block runs after the field initializer above because Java runs static initializers
        // in source order, so the array exists before the first put. Keys are R.layout resource
        // ids; if two layouts ever shared an id, the later put would replace the earlier value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
        // After this line the array holds 27 pairs, one per constant, and the switch covers them
        // case for case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    }

    /**
     * Builds the binding for one inflated root view. Example: a layoutId equal to
     * R.layout.libcommon_dialog_award gives local id 2, the tag check runs, and a
     * DialogAwardBinding wrapping component and view is returned. Any id that was not put in the
     * table above yields null.
     */
    @Override
    public ViewDataBinding oo000OOO(o0OOO0OO_2 component, View view, int layoutId) {
        // Resource ids from other modules are absent from the array, so get returns its default of
        // 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids from this module go on to the tag check; others skip straight to the null
        // return at the end.
        if (localizedLayoutId > 0) {
            // The root view's tag is read once and compared in whichever case matches. The view
            // must be non-null, or getTag throws NullPointerException.
            final Object tag = view.getTag();
            // A missing tag is rejected for every known layout before any case runs, so no binding
            // is built on an untagged view.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 19));
            }
            // There is no default branch, but the table holds only the values 1 to 27 and each has
            // a case. Every positive id therefore ends in either a return or a throw.
            switch(localizedLayoutId) {
                case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
                    // The decoded expected tag is the receiver of equals, so a tag that is not a
                    // String compares false and falls to the exception instead of being cast.
                    if (ByteStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                        return new AdRenderBannerNativeBinding(component, view);
                    }
                    // The message is the decoded prefix joined with the actual tag through string
                    // concatenation, so the rejected tag's toString appears in the error.
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 218) + tag);
                }
                // Same pattern as the first case: the tag must equal the decoded expected value,
                // otherwise IllegalArgumentException. Only the decoder class called and its index
                // differ between cases.
                case  LAYOUT_LIBCOMMONDIALOGAWARD: {
                    if (DecryptHelper.decode(new byte[]{}, 36).equals(tag)) {
                        return new DialogAwardBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 187) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
                    if (DecryptHelper.decode(new byte[]{}, 66).equals(tag)) {
                        return new DialogAwardDoubleRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 130) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new DialogAwardRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 244) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                        return new DialogCardReissueBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 178) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
                    if (ByteStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new DialogMoneyTaskBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 70) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
                    if (ByteStringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new DialogMoreGoldBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 26) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        return new DialogRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 253) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new DialogUnRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 32) + tag);
                }
                case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
                    if (ByteStringDecoder.decode(new byte[]{}, 31).equals(tag)) {
                        return new DialogWithdrawCashBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 51) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 200).equals(tag)) {
                        return new FragmentCornucopiaRuleDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 11) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
                    if (DecryptHelper.decode(new byte[]{}, 248).equals(tag)) {
                        return new FragmentDialSucDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 149) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                        return new FragmentGameGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 222) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new FragmentGiftBigDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 177) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
                    if (ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new FragmentHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 190) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
                    if (DecryptHelper.decode(new byte[]{}, 219).equals(tag)) {
                        return new FragmentLoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 255) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
                    if (DecryptHelper.decode(new byte[]{}, 213).equals(tag)) {
                        return new FragmentLotteryRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 129) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
                    if (ByteStringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        return new FragmentLotteryRedPacketSucBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 14) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
                    if (DecryptHelper.decode(new byte[]{}, 251).equals(tag)) {
                        return new FragmentOpenRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 94) + tag);
                }
                case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
                    if (DecryptHelper.decode(new byte[]{}, 4).equals(tag)) {
                        return new FragmentPhraseWrongTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 58) + tag);
                }
                // The constant keeps the dialolg spelling of its layout, but the binding built
                // here is FragmentStageDialogBinding.
                case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new FragmentStageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 247) + tag);
                }
                case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
                    if (ByteStringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        return new IntroGuideDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 131) + tag);
                }
                case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
                    if (DecryptHelper.decode(new byte[]{}, 87).equals(tag)) {
                        return new LayoutCashProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 35) + tag);
                }
                case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
                    if (DecryptHelper.decode(new byte[]{}, 100).equals(tag)) {
                        return new RenderInnerNativeBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 156) + tag);
                }
                case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                        return new ViewDialogPageTemplateBinding(component, view);
                    }
                    throw new IllegalArgumentException(DecryptHelper.decode(new byte[]{}, 121) + tag);
                }
                case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
                    if (ByteStringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        return new ViewToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 80) + tag);
                }
                // Last case; after it, control reaches the end of the method only when the lookup
                // returned 0.
                case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
                    if (ByteStringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                        return new ViewUserWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 185) + tag);
                }
            }
        }
        // Reached for any layoutId this mapper does not know, including 0 itself; no exception is
        // thrown on that path.
        return null;
    }

    // No layout of this module binds multiple root views; only the tag check remains.
    @Override
    public ViewDataBinding o0O0oo00(o0OOO0OO_2 component, View[] views,
            int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is always in
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same rule as the single-view method: 0 means the layout is not from this module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the rest of the array is not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 130));
            }
        }
        // Every path that does not throw ends here, so this method never returns a binding for any
        // layout id.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, returning 0 when there is no
     * match. Example: a tag equal to one of the decoded keys in InnerLayoutIdLookup returns that
     * key's R.layout value; any other string returns 0.
     */
    @Override
    public int oo0oooOO(String tag) {
        // Null tags return 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Held as Integer, not int, so an absent key gives null here instead of throwing while
        // unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // 0 serves as the not-found value here too, matching the default of the SparseIntArray
        // lookup.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new list on each call, holding one mapper per listed package in the order added;
     * nothing in this class reads the list.
     */
    @Override
    public List<oo0oooOO> ooO0o0o0() {
        // The initial capacity of 14 equals the number of add calls, so the list never grows while
        // it is being filled.
        ArrayList<oo0oooOO> result = new ArrayList<oo0oooOO>(14);
        // Each entry is a fresh instance. These classes share the simple name
        // DataBinderMapperImpl, so they are written fully qualified to avoid clashing with this
        // class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        // The caller receives a mutable ArrayList typed as List. Changes to it do not affect later
        // calls, since each call builds its own list.
        return result;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Keys are decoded tag strings and values are R.layout ids: 27 entries, one per layout, in
         * the same order as the SparseIntArray puts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Each key is computed by a decode call when this nested class is first initialized,
            // which happens on the first read of sKeys, such as from the tag lookup method. If two
            // decode calls produced equal strings, the later put would win.
            sKeys.put(DecryptHelper.decode(new byte[]{}, 82), R.layout.libcommon_ad_render_banner_native);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 91), R.layout.libcommon_dialog_award);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 225), R.layout.libcommon_dialog_award_double_red_packet);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 115), R.layout.libcommon_dialog_award_red_packet);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 69), R.layout.libcommon_dialog_card_reissue);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 240), R.layout.libcommon_dialog_money_task);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 58), R.layout.libcommon_dialog_more_gold);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 19), R.layout.libcommon_dialog_red_packet);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 67), R.layout.libcommon_dialog_un_red_packet);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 35), R.layout.libcommon_dialog_withdraw_cash);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 45), R.layout.libcommon_fragment_cornucopia_rule_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 127), R.layout.libcommon_fragment_dial_suc_dialog);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 182), R.layout.libcommon_fragment_game_guide_dialog);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 166), R.layout.libcommon_fragment_gift_big_dialog);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 169), R.layout.libcommon_fragment_header);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 208), R.layout.libcommon_fragment_loading_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 38), R.layout.libcommon_fragment_lottery_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 65), R.layout.libcommon_fragment_lottery_red_packet_suc);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 132), R.layout.libcommon_fragment_open_red_packet);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 137), R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 217), R.layout.libcommon_fragment_stage_dialolg);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 83), R.layout.libcommon_intro_guide_dialog);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 46), R.layout.libcommon_layout_cash_progress);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 141), R.layout.libcommon_render_inner_native);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 127), R.layout.libcommon_view_dialog_page_template);
            sKeys.put(DecryptHelper.decode(new byte[]{}, 204), R.layout.libcommon_view_toolbar);
            // Last entry. The tag lookup method only sees layouts listed here, so a layout added
            // to the switch also needs a key here to be found by tag.
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 252), R.layout.libcommon_view_user_wallet);
        }
    }
}

/*
 * Maps Android layout resource ids and layout tag strings to generated binding classes for the
 * data binding runtime. A static table turns each of 23 layout resource ids into a local index
 * from 1 to 23. getDataBinder looks up that index, reads the root view's tag, and builds the
 * matching binding only when the tag equals the expected decoded string; otherwise it throws.
 * getLayoutId goes the other way, from a tag string through InnerLayoutIdLookup.sKeys to a
 * resource id, and returns 0 when the tag is unknown. collectDependencies hands back mapper
 * instances from other modules for layouts outside these tables, and both tables are filled by
 * static initializers when their classes load, before any lookup can run.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.feeds.screens.views.databinding.CsLayoutAdCardsBindingImpl;
import app.module.feeds.screens.views.databinding.CsLayoutCardScreenBindingImpl;
import app.module.feeds.screens.views.databinding.EcLayoutEmptyScreenBindingImpl;
import app.module.feeds.screens.views.databinding.EsContentAdViewBindingImpl;
import app.module.feeds.screens.views.databinding.LscLayoutBatChaKlContainerBindingImpl;
import app.module.feeds.screens.views.databinding.LscLayoutDialogLockscreenContainerBindingImpl;
import app.module.feeds.screens.views.databinding.NfAdTmplImageTextBindingImpl;
import app.module.feeds.screens.views.databinding.NfAdTmplMediaPBindingImpl;
import app.module.feeds.screens.views.databinding.NfAdTmplMediaVBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentGamePushBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesBatrryPreBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesClipPreBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesPreApkBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesPreAppInstallBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesPreBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesResultBindingImpl;
import app.module.feeds.screens.views.databinding.NfFragmentScenesTaskBindingImpl;
import app.module.feeds.screens.views.databinding.NfIncNewsFeedListBindingImpl;
import app.module.feeds.screens.views.databinding.NfLayoutTabNewsFeedListBindingImpl;
import app.module.feeds.screens.views.databinding.UlLayoutUnlockAdVideoBindingImpl;
import app.module.feeds.screens.views.databinding.UlLayoutUnlockRedPackPlusBindingImpl;
import app.module.feeds.screens.views.databinding.UlLayoutUnlockTemp1BindingImpl;
import app.util.text.encoding.strings.ByteStringDecoder;
import app.util.text.encoding.strings.StringDecoder;

/**
 * Holds no instance state beyond the two static tables, so any instance gives the same answers for
 * the same inputs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 23 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key and the lookups treat 0 as not handled here. A new layout needs the next
   * free number, a put in the static block below, a case in the single-view getDataBinder switch
   * and an sKeys entry, or lookups will disagree.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  /**
   * Keyed by R.layout resource id and valued by the local index constants above. The initial
   * capacity of 23 matches the number of puts below, and the field is public and mutable, so any
   * other code that writes to it changes every later lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each resource id is put once; putting the same id a second time would silently replace the
    // earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * Multi-view form of the lookup, where views[0] is taken as the root whose tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no views there is nothing to inspect, so null comes back before the table is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id missing from the table yields 0, which skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a null tag for a known layout ends in a
      // RuntimeException rather than a null result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{},188));
      }
    }
    return null;
  }

  /**
   * Single-root form of the lookup, and the only one that builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.nf_fragment_scenes yields 13 and reaches the LAYOUT_NFFRAGMENTSCENES
    // case, while an id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null once the id is known, since getTag is called on it directly. A
      // null tag is treated as an error for a known layout, not as a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},103));
      }
      // Every case follows one shape: compare the tag with a decoded expected string, build the
      // binding on a match, otherwise throw IllegalArgumentException with a decoded prefix
      // followed by the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // equals is called on the decoded string, not on the tag, so a tag of any type can be
          // passed in; one that is not an equal String simply fails the match.
          if(StringDecoder.decode(new byte[]{},39).equals(tag)) {
            return new CsLayoutAdCardsBindingImpl(bindingComponent, view);
          }
          // The message is the decoded prefix joined with the tag's toString value, so the
          // offending tag shows up in the exception text.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},147) + tag);
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          if(StringDecoder.decode(new byte[]{},195).equals(tag)) {
            return new CsLayoutCardScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},98) + tag);
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          // In this case the same decode call with the same key builds both the expected tag and
          // the message prefix.
          if(ByteStringDecoder.decode(new byte[]{},83).equals(tag)) {
            return new EcLayoutEmptyScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},83) + tag);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if(StringDecoder.decode(new byte[]{},177).equals(tag)) {
            return new EsContentAdViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},250) + tag);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if(StringDecoder.decode(new byte[]{},172).equals(tag)) {
            return new LscLayoutBatChaKlContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},134) + tag);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if(ByteStringDecoder.decode(new byte[]{},62).equals(tag)) {
            return new LscLayoutDialogLockscreenContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},136) + tag);
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if(StringDecoder.decode(new byte[]{},24).equals(tag)) {
            return new NfAdTmplImageTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},32) + tag);
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if(ByteStringDecoder.decode(new byte[]{},243).equals(tag)) {
            return new NfAdTmplMediaPBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},206) + tag);
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if(StringDecoder.decode(new byte[]{},214).equals(tag)) {
            return new NfAdTmplMediaVBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},43) + tag);
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if(ByteStringDecoder.decode(new byte[]{},48).equals(tag)) {
            return new NfIncNewsFeedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},165) + tag);
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if(ByteStringDecoder.decode(new byte[]{},17).equals(tag)) {
            return new NfLayoutTabNewsFeedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},84) + tag);
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if(StringDecoder.decode(new byte[]{},165).equals(tag)) {
            return new NfFragmentGamePushBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},151) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if(StringDecoder.decode(new byte[]{},189).equals(tag)) {
            return new NfFragmentScenesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},167) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if(StringDecoder.decode(new byte[]{},32).equals(tag)) {
            return new NfFragmentScenesBatrryPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},124) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if(ByteStringDecoder.decode(new byte[]{},213).equals(tag)) {
            return new NfFragmentScenesClipPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},54) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if(StringDecoder.decode(new byte[]{},183).equals(tag)) {
            return new NfFragmentScenesPreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},51) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if(ByteStringDecoder.decode(new byte[]{},220).equals(tag)) {
            return new NfFragmentScenesPreApkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},74) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if(ByteStringDecoder.decode(new byte[]{},231).equals(tag)) {
            return new NfFragmentScenesPreAppInstallBindingImpl(bindingComponent, view);
          }
          // This prefix uses the same decode key as the LAYOUT_NFFRAGMENTSCENESPRE case, so those
          // two failures give the same leading text.
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},51) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if(StringDecoder.decode(new byte[]{},137).equals(tag)) {
            return new NfFragmentScenesResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},107) + tag);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if(StringDecoder.decode(new byte[]{},106).equals(tag)) {
            return new NfFragmentScenesTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},160) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if(StringDecoder.decode(new byte[]{},172).equals(tag)) {
            return new UlLayoutUnlockAdVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},32) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if(ByteStringDecoder.decode(new byte[]{},211).equals(tag)) {
            return new UlLayoutUnlockRedPackPlusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{},174) + tag);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if(ByteStringDecoder.decode(new byte[]{},184).equals(tag)) {
            return new UlLayoutUnlockTemp1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},111) + tag);
        }
      }
    }
    // Reached only for ids that are not in the table, because each known index from 1 to 23 has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, kept separate from the index table used by
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and the check below keeps that null from being
    // unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gathers the binder mappers of the modules this one builds on, so that layouts outside the
   * tables here can be resolved elsewhere.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of adds below, and list order follows the order of the
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Each call constructs fresh mapper instances, because nothing here caches the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the reverse table in a nested class means its static block, and all its decode calls,
   * run only when sKeys is first touched, which in this class happens only in getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are decoded tag strings and values are R.layout ids, with 23 entries covering the same
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP, one for one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // An exception thrown by a decode call here fails the class initializer, so the first access
      // to sKeys raises ExceptionInInitializerError. Two keys that decode to the same string would
      // leave only the later layout id.
      sKeys.put(ByteStringDecoder.decode(new byte[]{},89), R.layout.cs__layout_ad_cards);
      sKeys.put(StringDecoder.decode(new byte[]{},146), R.layout.cs__layout_card_screen);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},131), R.layout.ec__layout_empty_screen);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},26), R.layout.es_content_ad_view);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},167), R.layout.lsc__layout_bat_cha_kl_container);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},148), R.layout.lsc__layout_dialog_lockscreen_container);
      sKeys.put(StringDecoder.decode(new byte[]{},103), R.layout.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[]{},11), R.layout.nf__ad_tmpl_media_p);
      sKeys.put(StringDecoder.decode(new byte[]{},204), R.layout.nf__ad_tmpl_media_v);
      sKeys.put(StringDecoder.decode(new byte[]{},189), R.layout.nf__inc_news_feed_list);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},237), R.layout.nf__layout_tab_news_feed_list);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},150), R.layout.nf_fragment_game_push);
      sKeys.put(StringDecoder.decode(new byte[]{},108), R.layout.nf_fragment_scenes);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},104), R.layout.nf_fragment_scenes_batrry_pre);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},203), R.layout.nf_fragment_scenes_clip_pre);
      sKeys.put(StringDecoder.decode(new byte[]{},106), R.layout.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[]{},128), R.layout.nf_fragment_scenes_pre_apk);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},49), R.layout.nf_fragment_scenes_pre_app_install);
      sKeys.put(StringDecoder.decode(new byte[]{},83), R.layout.nf_fragment_scenes_result);
      sKeys.put(StringDecoder.decode(new byte[]{},201), R.layout.nf_fragment_scenes_task);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},22), R.layout.ul__layout_unlock_ad_video);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},119), R.layout.ul__layout_unlock_red_pack_plus);
      sKeys.put(ByteStringDecoder.decode(new byte[]{},42), R.layout.ul__layout_unlock_temp1);
    }
  }
}

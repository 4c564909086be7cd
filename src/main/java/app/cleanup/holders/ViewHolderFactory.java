/*
 * Resolves data bindings for seven cleanup layouts and lists the other binder mappers that the
 * data binding runtime should consult as well. A layout id is first turned into a small view type
 * from 1 to 7 through viewTypes. getDataBinder then checks the root view's tag against the string
 * expected for that type and builds the matching generated binding class. getLayoutId works the
 * other way, turning a tag key into a layout id through InnerLayoutIdLookup. Both static tables
 * are filled once, in static initializers, when their classes load.
 */
package app.cleanup.holders;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.tools.ToolsBinderMapper;
import app.cleanup.ui.holders.databinding.CleanupFragmentAppManagerMainBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupFragmentPointBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupFragmentPointToolBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupItemAppManagerPageAppSizeBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupItemAppManagerPageInstallTimeBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupItemAppManagerPageUseFrequencyBindingImpl;
import app.cleanup.ui.holders.databinding.CleanupItemPointBindingImpl;
import app.kits.home.core.HomeBinderMapper;
import app.util.format.codec.MessageCodec;
import app.util.text.codec.StringCodec;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

/**
 * Maps the cleanup layouts to their generated data bindings.
 */
public class ViewHolderFactory extends DataBinderMapper {
  // Layout id -> internal view type used by the binder switch.
  public static final SparseIntArray viewTypes = new SparseIntArray(7);
  
  static {
    // Types are numbered 1 to 7 so that any layout missing from the table gets SparseIntArray's
    // default of 0, which getDataBinder treats as unknown.
    viewTypes.put(Layouts.cleanup_fragment_app_manager_main, 1);
    viewTypes.put(Layouts.cleanup_fragment_point, 2);
    viewTypes.put(Layouts.cleanup_fragment_point_tool, 3);
    viewTypes.put(Layouts.cleanup_item_app_manager_page_app_size, 4);
    viewTypes.put(Layouts.cleanup_item_app_manager_page_install_time, 5);
    viewTypes.put(Layouts.cleanup_item_app_manager_page_use_frequency, 6);
    viewTypes.put(Layouts.cleanup_item_point, 7);
  }
  
  /**
   * Returns the mappers the runtime should search alongside this one for layouts it does not
   * cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 matches the number of mappers added below, and each call builds fresh
    // instances of all of them.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(21);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new app.common.binding.CommonCleanProvider());
    arrayList.add(new app.scan.ui.list.main.CleanupMapper());
    arrayList.add(new app.scan.ui.list.detail.CleanupDetailMapper());
    arrayList.add(new app.scan.ui.item.CleanupItemMapper());
    arrayList.add(new app.media.ui.clean.CyleLorProvider());
    arrayList.add(new app.lottery.base.ListItemProvider());
    arrayList.add(new app.binding.mapper3.AppBindingMapper());
    arrayList.add(new app.activity.tracker.AppDataBinderMapper());
    arrayList.add(new app.cleanup.category.MediaCategoryProvider());
    arrayList.add(new app.cleanup.magnifier.MagnifierMapper());
    arrayList.add(new app.cleanup.core.DataBinderMapperImpl());
    arrayList.add(new ToolsBinderMapper());
    arrayList.add(new app.cleanup.holder.CleanupHolderFactory());
    arrayList.add(new app.cleanup.base.BaseBinderMapper());
    arrayList.add(new app.cleanup.landing.LandingMapper());
    arrayList.add(new app.cleanup.result.ResultBinderMapper());
    arrayList.add(new app.kits.tab.binding.BindingMapper());
    arrayList.add(new HomeBinderMapper());
    arrayList.add(new kit.tab.KitsTabFactory());
    arrayList.add(new app.kits.home.extra.ExtraBinderMapper());
    return arrayList;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // For example, Layouts.cleanup_item_point maps to 7, so its view reaches the case 7 branch. An
    // id missing from the table gets 0, and the method returns null without reading the view.
    int i = viewTypes.get(paramInt);
    if (i <= 0)
      return null; 
    // The root view's tag carries the layout's tag string. A view with no tag cannot be matched,
    // so a RuntimeException is thrown instead of returning null.
    Object object = paramView.getTag();
    if (object == null) {
      object = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 3);
      throw new RuntimeException((String)object);
    } 
    // Each layout's root tag must match its expected tag before binding.
    switch (i) {
      // Returns null for any type outside 1 to 7.
      default:
        return null;
      case 7:
        // Each case calls equals on the expected String with the tag object, so a tag that is not
        // a String also fails. The exception message comes from a MessageCodec call that is also
        // given the actual tag.
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 84).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndConcat(new byte[]{}, 15, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupItemPointBindingImpl(paramDataBindingComponent, paramView);
      case 6:
        if (!StringCodec.decode(new byte[]{}, 78).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndConcat(new byte[]{}, 212, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupItemAppManagerPageUseFrequencyBindingImpl(paramDataBindingComponent, paramView);
      case 5:
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 86).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndConcat(new byte[]{}, 193, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupItemAppManagerPageInstallTimeBindingImpl(paramDataBindingComponent, paramView);
      case 4:
        if (!oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 77).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndAppend(new byte[]{}, 23, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupItemAppManagerPageAppSizeBindingImpl(paramDataBindingComponent, paramView);
      case 3:
        if (!StringCodec.decode(new byte[]{}, 184).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndConcat(new byte[]{}, 33, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupFragmentPointToolBindingImpl(paramDataBindingComponent, paramView);
      case 2:
        if (!StringCodec.decode(new byte[]{}, 232).equals(object)) {
          StringBuilder stringBuilder1 = new StringBuilder();
          String str12 = MessageCodec.decodeAndConcat(new byte[]{}, 195, stringBuilder1, object);
          throw new IllegalArgumentException(str12);
        } 
        return new CleanupFragmentPointBindingImpl(paramDataBindingComponent, paramView);
      // Type 1 leaves the switch here and is handled after it, with the same tag check as the
      // other cases.
      case 1:
        break;
    } 
    // This check is reached only when the view type is 1, and on success it builds the app manager
    // main binding.
    if (!StringCodec.decode(new byte[]{}, 162).equals(object)) {
      StringBuilder stringBuilder1 = new StringBuilder();
      String str12 = MessageCodec.decodeAndAppend(new byte[]{}, 91, stringBuilder1, object);
      throw new IllegalArgumentException(str12);
    } 
    return new CleanupFragmentAppManagerMainBindingImpl(paramDataBindingComponent, paramView);
  }
  
  @Override
  public int getLayoutId(String paramString) {
    int i;
    // A null key gives 0, the same result as an unknown key, so callers should read 0 as "no
    // layout".
    if (paramString == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(paramString);
    if (integer != null) {
      i = integer.intValue();
    } else {
      i = 0;
    } 
    return i;
  }

  @Override
  public String convertBrIdToString(int id) {
    // This mapper provides no BR id names and returns null for every id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // Handles layouts with several root views, but checks the tag of the first view only. For a
    // known layout whose first view is untagged, it throws. In every other case, including a null
    // or empty array and an unknown id, it returns null, so this overload yields no binding for
    // these seven layouts.
    if (paramArrayOfView != null && paramArrayOfView.length != 0) {
      if (viewTypes.get(paramInt) <= 0)
        return null; 
      if (paramArrayOfView[0].getTag() == null) {
        throw new RuntimeException(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 24));
      } 
    } 
    return null;
  }
  
  // Layout tag key -> layout id.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings returned by the decode calls below, and values are Layouts ids. A
     * capacity of 7 matches the seven entries, and a lookup of any other key returns null, which
     * getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(7);
    
    static {
      sKeys.put(StringCodec.decode(new byte[]{}, 112), Layouts.cleanup_fragment_app_manager_main);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 91), Layouts.cleanup_fragment_point);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 199), Layouts.cleanup_fragment_point_tool);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 1), Layouts.cleanup_item_app_manager_page_app_size);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 208), Layouts.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringCodec.decode(new byte[]{}, 212), Layouts.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 122), Layouts.cleanup_item_point);
    }
  }
}

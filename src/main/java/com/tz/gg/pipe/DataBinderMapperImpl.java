/*
 * Picks and builds the generated binding for one of four layouts of this module. getDataBinder
 * maps a layout resource id to a local index 1 to 4 through layoutIdMap, requires the root view to
 * carry a tag, and builds the binding only when that tag equals the decoded value expected for
 * that layout. getLayoutId maps a tag string back to a resource id through WebLayoutNameLookup.
 * collectDependencies returns a new list of three mapper instances from other packages. The static
 * tables are written only during class initialization.
 */
package com.tz.gg.pipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.ui.binding.pipe.databinding.PiActivityToolbarWebBinding;
import core.ui.binding.pipe.databinding.PiLayoutWebBinding;
import core.ui.binding.pipe.databinding.PiLayoutWebEmbedBinding;
import core.ui.binding.pipe.databinding.PiLayoutWebToolbarBinding;
import core.util.text.crypt.strings.ByteStringDecoder;
import core.util.text.crypt.strings.StringDecoder;

import binding.mapper.BinderMapper;
import binding.mapper.BindingComponent;

public class DataBinderMapperImpl extends BinderMapper {
  /**
   * Indices run from 1 to 4; 0 is left free because SparseIntArray.get returns 0 for a key it does
   * not hold.
   */
  private static final int LAYOUT_PI__ACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PI__LAYOUTWEB = 2;

  private static final int LAYOUT_PI__LAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PI__LAYOUTWEBTOOLBAR = 4;

  // Maps layout resource ids to the local binding indices used below.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(4);

  static {
    // A layout added here also needs a case in the switch and an entry in WebLayoutNameLookup, or
    // getDataBinder returns null and getLayoutId returns 0 for it.
    layoutIdMap.put(R.layout.pi__activity_toolbar_web, LAYOUT_PI__ACTIVITYTOOLBARWEB);
    layoutIdMap.put(R.layout.pi__layout_web, LAYOUT_PI__LAYOUTWEB);
    layoutIdMap.put(R.layout.pi__layout_web_embed, LAYOUT_PI__LAYOUTWEBEMBED);
    layoutIdMap.put(R.layout.pi__layout_web_toolbar, LAYOUT_PI__LAYOUTWEBTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId) {
    if(views != null && views.length != 0) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 20));
      }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId) {
      // For R.layout.pi__layout_web the lookup gives 2, so the LAYOUT_PI__LAYOUTWEB case runs; an
      // unregistered id gives 0 and goes straight to return null.
      int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless root view is rejected with an exception, not a null result.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 101));
      }
      // Every case either returns its binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_PI__ACTIVITYTOOLBARWEB: {
          if(StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            return new PiActivityToolbarWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 11) + tag);
        }
        case  LAYOUT_PI__LAYOUTWEB: {
          // The binding is created only for an exact match with the expected tag; a different tag
          // is reported with the tag appended to the message.
          if(StringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            return new PiLayoutWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 10) + tag);
        }
        case  LAYOUT_PI__LAYOUTWEBEMBED: {
          if(StringDecoder.decode(new byte[]{}, 150).equals(tag)) {
            return new PiLayoutWebEmbedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ByteStringDecoder.decode(new byte[]{}, 205) + tag);
        }
        case  LAYOUT_PI__LAYOUTWEBTOOLBAR: {
          if(StringDecoder.decode(new byte[]{}, 234).equals(tag)) {
            return new PiLayoutWebToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 86) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, matching the absence value used by layoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = WebLayoutNameLookup.layoutNameMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<BinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  public static class WebLayoutNameLookup {
    /**
     * Keys are decoded once when the class is initialized, so they are not decoded again on each
     * getLayoutId call.
     */
    public static final HashMap<String, Integer> layoutNameMap = new HashMap<String, Integer>(4);

    static {
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 203), R.layout.pi__activity_toolbar_web);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 209), R.layout.pi__layout_web);
      layoutNameMap.put(ByteStringDecoder.decode(new byte[]{}, 87), R.layout.pi__layout_web_embed);
      layoutNameMap.put(StringDecoder.decode(new byte[]{}, 1), R.layout.pi__layout_web_toolbar);
    }
  }
}

/*
 * Registers two fragment routes of the "mine" group, the home page and its detail page; each
 * navigation returns a fresh fragment instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.dispatch.MineHomeFragment;
import app.mine.detail.fragment.DetailFragment;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/fragment/home", RouteMeta.build(RouteType.FRAGMENT, MineHomeFragment.class, "/mine/fragment/home", "mine", null, -1, Integer.MIN_VALUE));
    // "home_detail" is its own entry, distinct from "/mine/fragment/home", because keys are
    // compared as whole strings.
    atlas.put("/mine/fragment/home_detail", RouteMeta.build(RouteType.FRAGMENT, DetailFragment.class, "/mine/fragment/home_detail", "mine", null, -1, Integer.MIN_VALUE));
  }
}

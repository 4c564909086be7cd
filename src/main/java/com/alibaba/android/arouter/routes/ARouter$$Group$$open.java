package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.setting.preference.SettingsFragment;
import app.settings.more.MoreCardFragment;
import app.settings.more.MoreNewsFragment;

/**
 * Routes of the "open" group that are in the build: the settings pages, all FRAGMENT type.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/fragment/setting", RouteMeta.build(RouteType.FRAGMENT, SettingsFragment.class, "/open/fragment/setting", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_card", RouteMeta.build(RouteType.FRAGMENT, MoreCardFragment.class, "/open/fragment/setting/more_card", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_lcs", RouteMeta.build(RouteType.FRAGMENT, MoreNewsFragment.class, "/open/fragment/setting/more_lcs", "open", null, -1, Integer.MIN_VALUE));
  }
}

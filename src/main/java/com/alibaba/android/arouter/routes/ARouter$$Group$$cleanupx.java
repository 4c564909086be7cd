/*
 * Adds the two fragment routes of the "cleanupx" group, tab home and tools, to the route table.
 * Navigating to either path produces a new instance of the mapped fragment class rather than
 * starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.cleanup.tools.ToolsFragment;
import app.cleanup.tools.TabHomeFragment;

public class ARouter$$Group$$cleanupx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cleanupx/fragment/tab_home", RouteMeta.build(RouteType.FRAGMENT, TabHomeFragment.class, "/cleanupx/fragment/tab_home", "cleanupx", null, -1, Integer.MIN_VALUE));
    atlas.put("/cleanupx/fragment/tools", RouteMeta.build(RouteType.FRAGMENT, ToolsFragment.class, "/cleanupx/fragment/tools", "cleanupx", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.container3.FullScreenContainerActivity;
import app.container4.ContainerActivity;

/**
 * Routes of the "open" group (the first commit has no table for it): the page containers that host the
 * fragment route handed to them in their extras.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_full", RouteMeta.build(RouteType.ACTIVITY, FullScreenContainerActivity.class, "/open/activity/container_full", "open", null, -1, Integer.MIN_VALUE));
  }
}

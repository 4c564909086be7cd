package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import mirorio.main.MainActivity;

/**
 * Routes in the "mirorio" group (the group had no table). "/mirorio/pages/home" is not listed yet: its class
 * is not in the build.
 */
public class ARouter$$Group$$mirorio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mirorio/pages/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mirorio/pages/main", "mirorio", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.mirorio.home.MirorioHomeFragment;
import mirorio.main.MainActivity;

/**
 * Routes in the "mirorio" group (the group had no table).
 */
public class ARouter$$Group$$mirorio implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mirorio/pages/home", RouteMeta.build(RouteType.FRAGMENT, MirorioHomeFragment.class, "/mirorio/pages/home", "mirorio", null, -1, Integer.MIN_VALUE));
    atlas.put("/mirorio/pages/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mirorio/pages/main", "mirorio", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.androiddata.AndroidDataActivity;
import app.guide.PermissionGuideActivity;
import app.permission.UriPermissionActivity;

/**
 * Routes of the "rp" group (access to Android/data): each key repeats the path given to RouteMeta,
 * and the group argument equals the first path segment.
 */
public class ARouter$$Group$$rp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rp/androidData", RouteMeta.build(RouteType.ACTIVITY, AndroidDataActivity.class, "/rp/androiddata", "rp", null, -1, Integer.MIN_VALUE));
    atlas.put("/rp/main", RouteMeta.build(RouteType.ACTIVITY, UriPermissionActivity.class, "/rp/main", "rp", null, -1, Integer.MIN_VALUE));
    atlas.put("/rp/main/guide", RouteMeta.build(RouteType.ACTIVITY, PermissionGuideActivity.class, "/rp/main/guide", "rp", null, -1, Integer.MIN_VALUE));
  }
}

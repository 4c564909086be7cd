package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.guide.PermissionGuideActivity;

/**
 * The "rp" group's ACTIVITY routes whose classes are in the build (/rp/main and /rp/androidData join
 * when UriPermissionActivity and AndroidDataActivity do).
 */
public class ARouter$$Group$$rp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rp/main/guide", RouteMeta.build(RouteType.ACTIVITY, PermissionGuideActivity.class, "/rp/main/guide", "rp", null, -1, Integer.MIN_VALUE));
  }
}

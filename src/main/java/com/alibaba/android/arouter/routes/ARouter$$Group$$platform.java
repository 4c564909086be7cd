package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.talberio.route.GdtRouteProvider;

/**
 * Routes of the "platform" group: GdtRouteProvider is a PROVIDER route at "/platform/talberio/gdt".
 */
public class ARouter$$Group$$platform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/platform/talberio/gdt", RouteMeta.build(RouteType.PROVIDER, GdtRouteProvider.class, "/platform/talberio/gdt", "platform", null, -1, Integer.MIN_VALUE));
  }
}

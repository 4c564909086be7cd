/*
 * Registers H5PlayService as the provider for "/h5/play", the only route in the "h5" group.
 * ARouter creates it once and hands back that instance on each lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.sdk.feature.h5.H5PlayService;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/h5/play", RouteMeta.build(RouteType.PROVIDER, H5PlayService.class, "/h5/play", "h5", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Maps "/kls/kl" to RouteServiceImpl as a provider, the only route in the "kls" group, so the
 * implementation is created once and shared across lookups of that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.core.ui.RouteServiceImpl;

public class ARouter$$Group$$kls implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/kls/kl", RouteMeta.build(RouteType.PROVIDER, RouteServiceImpl.class, "/kls/kl", "kls", null, -1, Integer.MIN_VALUE));
  }
}

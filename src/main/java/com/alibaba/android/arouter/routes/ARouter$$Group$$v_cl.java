package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.databinding5.HomeFragment2;

/**
 * The FRAGMENT route of the "v_cl" group, as its @Route declares it: the cleanup home page (the copy in the build; the vest
 * module's com.vellafen.vest.blue22Cleanup.ui.HomeFragment declares the same path and stays out as a second copy).
 */
public class ARouter$$Group$$v_cl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/v_cl/fragment/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment2.class, "/v_cl/fragment/home", "v_cl", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers one activity route, "/base/page/container", in the "base" group, mapping it to the
 * page container activity with no typed parameters, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import feature.page.container.PageContainerActivity;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/page/container", RouteMeta.build(RouteType.ACTIVITY, PageContainerActivity.class, "/base/page/container", "base", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the two routes of the "cl" group, one activity and one fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.appmanager.AppManagerActivity;

import app.cleanup.point.AudioFragment;

public class ARouter$$Group$$cl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Although the path says fragment, the entry is typed ACTIVITY, so navigation starts
    // AppManagerActivity rather than returning an instance.
    atlas.put("/cl/fragment/app_manager", RouteMeta.build(RouteType.ACTIVITY, AppManagerActivity.class, "/cl/fragment/app_manager", "cl", null, -1, Integer.MIN_VALUE));
    atlas.put("/cl/fragment/point", RouteMeta.build(RouteType.FRAGMENT, AudioFragment.class, "/cl/fragment/point", "cl", null, -1, Integer.MIN_VALUE));
  }
}

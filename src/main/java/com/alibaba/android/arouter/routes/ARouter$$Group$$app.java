/*
 * Fills ARouter's route table with the three activity routes of the "app" group, keyed by path.
 * Each entry names the activity class to start and passes no typed parameters, priority -1 and an
 * extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.page.fullscreen.FullscreenContainerActivity;
import app.main.MainActivity;
import pages.splash.ui.SplashActivity;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the stored path are the same string, and "app" repeats the first path
    // segment as the group.
    atlas.put("/app/activity/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/activity/splash", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/page/fullscreen/container", RouteMeta.build(RouteType.ACTIVITY, FullscreenContainerActivity.class, "/app/page/fullscreen/container", "app", null, -1, Integer.MIN_VALUE));
  }
}

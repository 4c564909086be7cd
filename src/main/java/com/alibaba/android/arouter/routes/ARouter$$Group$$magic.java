/*
 * Registers the camera routes of the "magic" group: home and result as fragments, and the result
 * main screen as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.camera.CameraResultActivity;

import app.feed.ui.actions.CameraHomeFragment;
import app.feed.ui.actions.ResultFragment;

public class ARouter$$Group$$magic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/magic/camera/home", RouteMeta.build(RouteType.FRAGMENT, CameraHomeFragment.class, "/magic/camera/home", "magic", null, -1, Integer.MIN_VALUE));
    // The longer path "/magic/camera/result/main" below is a separate key, not a child of this
    // one. Map lookups compare whole strings, so the two never collide.
    atlas.put("/magic/camera/result", RouteMeta.build(RouteType.FRAGMENT, ResultFragment.class, "/magic/camera/result", "magic", null, -1, Integer.MIN_VALUE));
    atlas.put("/magic/camera/result/main", RouteMeta.build(RouteType.ACTIVITY, CameraResultActivity.class, "/magic/camera/result/main", "magic", null, -1, Integer.MIN_VALUE));
  }
}

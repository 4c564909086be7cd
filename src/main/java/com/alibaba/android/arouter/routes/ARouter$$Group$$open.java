package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.feature.open.dialog.web.WebDialog;

/**
 * The "open" group (the first commit has no table for it). Only the paths whose classes are in the build are
 * listed; the group's other paths (/open/activity/container, /open/activity/container_full,
 * /open/fragment/about, /open/fragment/setting, /open/fragment/setting/more_card, /open/fragment/setting/more_lcs,
 * /open/fragment/wallpaper, /open/tab/e_commerce, /open/tab/news, /open/tab/video) join as their classes build.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/dialog/web", RouteMeta.build(RouteType.FRAGMENT, WebDialog.class, "/open/dialog/web", "open", null, -1, Integer.MIN_VALUE));
  }
}

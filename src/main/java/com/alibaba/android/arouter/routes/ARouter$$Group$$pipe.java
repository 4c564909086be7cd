package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.web.WebFragment;
import app.web.WebToolbarFragment;

/**
 * The "pipe" group (the first commit has no table for it). Of the two classes that declare each path, the
 * copies in app.web are the ones the code imports. Not listed yet, as their classes are not in the build:
 * "/pipe/page/web" (app.web.page.WebPageActivity) and "/pipe/sense/web/embed" (app.web.WebEmbedFragment).
 */
public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipe/sense/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/pipe/sense/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/webToolbar", RouteMeta.build(RouteType.FRAGMENT, WebToolbarFragment.class, "/pipe/sense/webToolbar", "pipe", null, -1, Integer.MIN_VALUE));
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.web.WebEmbedFragment;
import app.web.WebFragment;
import app.web.WebToolbarFragment;
import app.web.page.WebPageActivity;

/**
 * The "pipe" group (the first commit has no table for it). Of the two classes that declare each path, the
 * copies in app.web are the ones the code imports.
 */
public class ARouter$$Group$$pipe implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pipe/page/web", RouteMeta.build(RouteType.ACTIVITY, WebPageActivity.class, "/pipe/page/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web", RouteMeta.build(RouteType.FRAGMENT, WebFragment.class, "/pipe/sense/web", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/web/embed", RouteMeta.build(RouteType.FRAGMENT, WebEmbedFragment.class, "/pipe/sense/web/embed", "pipe", null, -1, Integer.MIN_VALUE));
    atlas.put("/pipe/sense/webToolbar", RouteMeta.build(RouteType.FRAGMENT, WebToolbarFragment.class, "/pipe/sense/webToolbar", "pipe", null, -1, Integer.MIN_VALUE));
  }
}

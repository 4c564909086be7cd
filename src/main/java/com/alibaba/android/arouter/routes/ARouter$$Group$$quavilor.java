/*
 * Fills the route table with the "quavilor" group, whose paths use three different second
 * segments: fragment, page and search. The group string passed to each RouteMeta stays "quavilor"
 * regardless, matching only the first segment. Map.put replaces any value already stored under the
 * same key, so if the map already holds one of these paths, that entry is overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.search.SearchingPageActivity;

import app.quavilor.cutout.CutoutFragment;
import app.hotspot.ui.NewsScaleFragment;
import app.guide.page.VideoFragment;
import app.search2.SearchResultFragment;

/**
 * Five routes in the "quavilor" group. Only the searching page is an ACTIVITY; the other four are
 * FRAGMENT routes returned as instances.
 */
public class ARouter$$Group$$quavilor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/quavilor/fragment/cutout", RouteMeta.build(RouteType.FRAGMENT, CutoutFragment.class, "/quavilor/fragment/cutout", "quavilor", null, -1, Integer.MIN_VALUE));
    atlas.put("/quavilor/fragment/news", RouteMeta.build(RouteType.FRAGMENT, NewsScaleFragment.class, "/quavilor/fragment/news", "quavilor", null, -1, Integer.MIN_VALUE));
    atlas.put("/quavilor/fragment/video", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/quavilor/fragment/video", "quavilor", null, -1, Integer.MIN_VALUE));
    atlas.put("/quavilor/page/searching", RouteMeta.build(RouteType.ACTIVITY, SearchingPageActivity.class, "/quavilor/page/searching", "quavilor", null, -1, Integer.MIN_VALUE));
    // The result fragment's path sits under "search" and its class comes from a separate search2
    // package; this key alone binds the two.
    atlas.put("/quavilor/search/result", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/quavilor/search/result", "quavilor", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the three activity routes of the "gallery" group, main, preview and recycled;
 * navigating to each starts the mapped activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.gallery.recycled.RecycledActivity;
import mirorio.ui.GalleryMainActivity;
import app.gallery.preview.PreviewActivity;

public class ARouter$$Group$$gallery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The main screen's class comes from a package outside app.gallery. It belongs to this group
    // only through its path and the "gallery" string.
    atlas.put("/gallery/main", RouteMeta.build(RouteType.ACTIVITY, GalleryMainActivity.class, "/gallery/main", "gallery", null, -1, Integer.MIN_VALUE));
    atlas.put("/gallery/preview", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/gallery/preview", "gallery", null, -1, Integer.MIN_VALUE));
    atlas.put("/gallery/recycled", RouteMeta.build(RouteType.ACTIVITY, RecycledActivity.class, "/gallery/recycled", "gallery", null, -1, Integer.MIN_VALUE));
  }
}

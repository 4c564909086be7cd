/*
 * Registers six routes for the "change" group, four fragments and two activities, each keyed by
 * its own path. What a navigation yields depends on each entry's RouteType: ACTIVITY entries start
 * the screen, and FRAGMENT entries hand back a fresh fragment instance. No entry depends on
 * another, so the order of the puts does not matter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import background.model.BackgroundModelActivity;
import app.background.edit.BackgroundEditActivity;

import app.background.show.ChangeBackgroundFragment;
import app.background.show.BackgroundThumbnailFragment;
import app.background.show.BackgroundModelShowFragment;
import app.changebg.gallery.ui.ChangeBackgroundGalleryFragment;

public class ARouter$$Group$$change implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/change/background/bg", RouteMeta.build(RouteType.FRAGMENT, ChangeBackgroundFragment.class, "/change/background/bg", "change", null, -1, Integer.MIN_VALUE));
    // This is one of the two ACTIVITY entries here; the other is "/change/background/model/main"
    // below.
    atlas.put("/change/background/edit", RouteMeta.build(RouteType.ACTIVITY, BackgroundEditActivity.class, "/change/background/edit", "change", null, -1, Integer.MIN_VALUE));
    atlas.put("/change/background/gallery", RouteMeta.build(RouteType.FRAGMENT, ChangeBackgroundGalleryFragment.class, "/change/background/gallery", "change", null, -1, Integer.MIN_VALUE));
    // Its class lives outside the app.background packages. Membership in the group is set by the
    // "change" string here, not by the class's package.
    atlas.put("/change/background/model/main", RouteMeta.build(RouteType.ACTIVITY, BackgroundModelActivity.class, "/change/background/model/main", "change", null, -1, Integer.MIN_VALUE));
    atlas.put("/change/background/model/show", RouteMeta.build(RouteType.FRAGMENT, BackgroundModelShowFragment.class, "/change/background/model/show", "change", null, -1, Integer.MIN_VALUE));
    atlas.put("/change/background/thumbnail", RouteMeta.build(RouteType.FRAGMENT, BackgroundThumbnailFragment.class, "/change/background/thumbnail", "change", null, -1, Integer.MIN_VALUE));
  }
}

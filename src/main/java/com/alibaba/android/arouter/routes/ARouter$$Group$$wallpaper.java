package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.wallpaper.detail.WallpaperDetailActivity;
import app.wallpaper.detail2.WallpaperMainFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;

/**
 * Routes in the "wallpaper" group (the group had no table).
 */
public class ARouter$$Group$$wallpaper implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallpaper/main", RouteMeta.build(RouteType.FRAGMENT, WallpaperMainFragment.class, "/wallpaper/main", "wallpaper", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallpaper/detail", RouteMeta.build(RouteType.FRAGMENT, WallpaperDetailFragment.class, "/wallpaper/detail", "wallpaper", null, -1, Integer.MIN_VALUE));
    atlas.put("/wallpaper/detail/main", RouteMeta.build(RouteType.ACTIVITY, WallpaperDetailActivity.class, "/wallpaper/detail/main", "wallpaper", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers WallpaperProvider as the provider behind "/export/sdk/d" in the "export" group.
 * ARouter creates it on the first lookup and returns that cached instance on later lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import wallpaper.receiver.WallpaperProvider;

public class ARouter$$Group$$export implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/export/sdk/d", RouteMeta.build(RouteType.PROVIDER, WallpaperProvider.class, "/export/sdk/d", "export", null, -1, Integer.MIN_VALUE));
  }
}

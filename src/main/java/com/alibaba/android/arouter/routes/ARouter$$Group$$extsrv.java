/*
 * Registers DownloaderService as the single provider route of the "extsrv" group, so fetching
 * "/extsrv/downloader" yields a shared instance created and initialized on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.download.action.DownloaderService;

public class ARouter$$Group$$extsrv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/extsrv/downloader", RouteMeta.build(RouteType.PROVIDER, DownloaderService.class, "/extsrv/downloader", "extsrv", null, -1, Integer.MIN_VALUE));
  }
}

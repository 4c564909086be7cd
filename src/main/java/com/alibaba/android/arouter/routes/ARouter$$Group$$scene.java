package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.junk.detail.JunkDetailFragment;

/**
 * The scene group: /scene/fragment/junk_detail is a fragment (the detail of the junk groups that a scan found).
 */
public class ARouter$$Group$$scene implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scene/fragment/junk_detail", RouteMeta.build(RouteType.FRAGMENT, JunkDetailFragment.class, "/scene/fragment/junk_detail", "scene", null, -1, Integer.MIN_VALUE));
  }
}

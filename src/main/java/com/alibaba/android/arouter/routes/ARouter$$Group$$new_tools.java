package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.list.ui.ActionClickListener;
import app.list.ui.NotifyAppFragment;
import app.tools.main.module.system.device.media.sound.ui.audio.fragment.AudioFragment;

/**
 * The "new_tools" group (the first commit has no table for it): the FRAGMENT routes of its @Route classes that are in
 * the build. The group string must equal the first path segment so that a lookup by path reaches this group.
 */
public class ARouter$$Group$$new_tools implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/new_tools/audio", RouteMeta.build(RouteType.FRAGMENT, AudioFragment.class, "/new_tools/audio", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/magnifier", RouteMeta.build(RouteType.FRAGMENT, app.magnifier.MagnifierFragment.class, "/new_tools/magnifier", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/dust", RouteMeta.build(RouteType.FRAGMENT, app.ui.fragment.actions.DustFragment.class, "/new_tools/dust", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/notify/app", RouteMeta.build(RouteType.FRAGMENT, NotifyAppFragment.class, "/new_tools/notify/app", "new_tools", null, -1, Integer.MIN_VALUE));
    atlas.put("/new_tools/notify/content", RouteMeta.build(RouteType.FRAGMENT, ActionClickListener.class, "/new_tools/notify/content", "new_tools", null, -1, Integer.MIN_VALUE));
  }
}

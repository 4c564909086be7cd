package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.container3.FullScreenContainerActivity;
import app.container4.ContainerActivity;
import app.setting.preference.SettingsFragment;
import app.settings.more.MoreCardFragment;
import app.settings.more.MoreNewsFragment;
import app.feature.open.dialog.web.WebDialog;
import app.open.lib.ui.wallpaper.WallPaperFragment;
import app.about.feed.AboutFragment;
import app.open.lib.ui.tab.container.commerce.ECommerceTabFragment;
import app.open.lib.ui.tab.container.news.NewsTabFragment;
import app.open.lib.ui.tab.container.video.VideoTabFragment;

/**
 * The "open" group (the first commit has no table for it), in the same form as the generated tables.
 */
public class ARouter$$Group$$open implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/open/activity/container", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/open/activity/container", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/activity/container_full", RouteMeta.build(RouteType.ACTIVITY, FullScreenContainerActivity.class, "/open/activity/container_full", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting", RouteMeta.build(RouteType.FRAGMENT, SettingsFragment.class, "/open/fragment/setting", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_card", RouteMeta.build(RouteType.FRAGMENT, MoreCardFragment.class, "/open/fragment/setting/more_card", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/setting/more_lcs", RouteMeta.build(RouteType.FRAGMENT, MoreNewsFragment.class, "/open/fragment/setting/more_lcs", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/wallpaper", RouteMeta.build(RouteType.FRAGMENT, WallPaperFragment.class, "/open/fragment/wallpaper", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/dialog/web", RouteMeta.build(RouteType.FRAGMENT, WebDialog.class, "/open/dialog/web", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/fragment/about", RouteMeta.build(RouteType.FRAGMENT, AboutFragment.class, "/open/fragment/about", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/e_commerce", RouteMeta.build(RouteType.FRAGMENT, ECommerceTabFragment.class, "/open/tab/e_commerce", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/news", RouteMeta.build(RouteType.FRAGMENT, NewsTabFragment.class, "/open/tab/news", "open", null, -1, Integer.MIN_VALUE));
    atlas.put("/open/tab/video", RouteMeta.build(RouteType.FRAGMENT, VideoTabFragment.class, "/open/tab/video", "open", null, -1, Integer.MIN_VALUE));
  }
}

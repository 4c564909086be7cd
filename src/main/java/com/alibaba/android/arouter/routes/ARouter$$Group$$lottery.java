/*
 * Registers the "lottery" group: the dial as a fragment route and the main screen as an activity
 * route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import ui.lottery.page.LotteryMainActivity;

import app.wallet.ui.LotteryDialFragment;

public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its class lives in a wallet package, but the "lottery" group string and the path place it
    // here. Navigation returns a new instance of it.
    atlas.put("/lottery/dial", RouteMeta.build(RouteType.FRAGMENT, LotteryDialFragment.class, "/lottery/dial", "lottery", null, -1, Integer.MIN_VALUE));
    atlas.put("/lottery/main", RouteMeta.build(RouteType.ACTIVITY, LotteryMainActivity.class, "/lottery/main", "lottery", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers a single fragment route in the "cornucopia" group. WithdrawDialog is typed FRAGMENT,
 * so ARouter builds and returns an instance, and the caller has to show it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.dialog.redpacket.WithdrawDialog;

public class ARouter$$Group$$cornucopia implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/cornucopia/fmt/withdraw", RouteMeta.build(RouteType.FRAGMENT, WithdrawDialog.class, "/cornucopia/fmt/withdraw", "cornucopia", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Registers the two routes of the "mc" group, one activity and one fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.cylelor.CyleLorActivity;

import app.clean.fragment.TencentCleanFragment;

public class ARouter$$Group$$mc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps a capital L while the path stored in RouteMeta is all lowercase. Lookups
    // into this map match the key exactly, case included.
    atlas.put("/mc/activity/cyleLor", RouteMeta.build(RouteType.ACTIVITY, CyleLorActivity.class, "/mc/activity/cylelor", "mc", null, -1, Integer.MIN_VALUE));
    // The same pattern holds here: the key has "TX_CLEAN" in capitals, while the stored path is
    // lowercase.
    atlas.put("/mc/fragment/TX_CLEAN", RouteMeta.build(RouteType.FRAGMENT, TencentCleanFragment.class, "/mc/fragment/tx_clean", "mc", null, -1, Integer.MIN_VALUE));
  }
}

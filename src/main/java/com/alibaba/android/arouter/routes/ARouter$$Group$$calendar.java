/*
 * Adds the two fragment routes of the "calendar" group to the route table. Navigating to either
 * path yields a new instance of its fragment class instead of starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.tool.calendar.ui.ConstellationFragment;
import com.tool.calendar.ui.CalendarFragment;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route needs a class that ARouter can construct without arguments.
    atlas.put("/calendar/constellation/fragment", RouteMeta.build(RouteType.FRAGMENT, ConstellationFragment.class, "/calendar/constellation/fragment", "calendar", null, -1, Integer.MIN_VALUE));
    atlas.put("/calendar/home/fragment", RouteMeta.build(RouteType.FRAGMENT, CalendarFragment.class, "/calendar/home/fragment", "calendar", null, -1, Integer.MIN_VALUE));
  }
}

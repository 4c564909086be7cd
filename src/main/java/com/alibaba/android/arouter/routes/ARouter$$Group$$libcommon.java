/*
 * Registers three fragment routes in the "libcommon" group, all under the cornucopia/fm path
 * prefix. Each navigation to one of these paths creates a new instance of the mapped dialog
 * fragment class and returns it, and the caller then has to display it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.dialog.redpacket.AwardDialogFragment;
import app.dialog.redpacket.MoneyTaskDialog;
import app.dialog.redpacket.RedPacketAwardDialog;

public class ARouter$$Group$$libcommon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/libcommon/cornucopia/fm/award", RouteMeta.build(RouteType.FRAGMENT, AwardDialogFragment.class, "/libcommon/cornucopia/fm/award", "libcommon", null, -1, Integer.MIN_VALUE));
    atlas.put("/libcommon/cornucopia/fm/red_packet_award/dialog", RouteMeta.build(RouteType.FRAGMENT, RedPacketAwardDialog.class, "/libcommon/cornucopia/fm/red_packet_award/dialog", "libcommon", null, -1, Integer.MIN_VALUE));
    // The path says video while the class is MoneyTaskDialog; lookups go by the path string alone.
    atlas.put("/libcommon/cornucopia/fm/video/dialog", RouteMeta.build(RouteType.FRAGMENT, MoneyTaskDialog.class, "/libcommon/cornucopia/fm/video/dialog", "libcommon", null, -1, Integer.MIN_VALUE));
  }
}

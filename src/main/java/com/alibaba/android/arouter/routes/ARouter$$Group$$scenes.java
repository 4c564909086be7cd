package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.wifi.device.detail.WifiDeviceDetailFragment;

/**
 * The scenes group: /scenes/fragment/wifi_device_detail is a fragment (the devices found on the wifi network).
 */
public class ARouter$$Group$$scenes implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scenes/fragment/wifi_device_detail", RouteMeta.build(RouteType.FRAGMENT, WifiDeviceDetailFragment.class, "/scenes/fragment/wifi_device_detail", "scenes", null, -1, Integer.MIN_VALUE));
  }
}

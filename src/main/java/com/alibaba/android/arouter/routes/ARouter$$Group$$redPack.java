package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.redpack.envelope.EnvelopeTestFragment;

/**
 * Routes of the "redPack" group: the envelope check page. Two classes carry its @Route; this names the copy that
 * the code imports (app.antivirus.scenes.task.RedPacketFunction shows app.redpack.envelope's).
 */
public class ARouter$$Group$$redPack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/redPack/fragment/envelope_test", RouteMeta.build(RouteType.FRAGMENT, EnvelopeTestFragment.class, "/redpack/fragment/envelope_test", "redPack", null, -1, Integer.MIN_VALUE));
  }
}

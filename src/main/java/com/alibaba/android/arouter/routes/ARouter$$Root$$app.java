package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the app (what arouter-compiler generates from the group tables): each group's
 * table is loaded the first time one of its paths is asked for.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("open", ARouter$$Group$$open.class);
    routes.put("photo", ARouter$$Group$$photo.class);
    routes.put("cornucopia", ARouter$$Group$$cornucopia.class);
    routes.put("platform", ARouter$$Group$$platform.class);
    routes.put("pipe", ARouter$$Group$$pipe.class);
    routes.put("extsrv", ARouter$$Group$$extsrv.class);
    routes.put("rp", ARouter$$Group$$rp.class);
    routes.put("calendar", ARouter$$Group$$calendar.class);
    routes.put("wallpaper", ARouter$$Group$$wallpaper.class);
    routes.put("mirorio", ARouter$$Group$$mirorio.class);
    routes.put("phrase", ARouter$$Group$$phrase.class);
    routes.put("scenes", ARouter$$Group$$scenes.class);
    routes.put("scene", ARouter$$Group$$scene.class);
    routes.put("libcommon", ARouter$$Group$$libcommon.class);
    routes.put("cleanupx", ARouter$$Group$$cleanupx.class);
    routes.put("lottery", ARouter$$Group$$lottery.class);
    routes.put("new_tools", ARouter$$Group$$new_tools.class);
    routes.put("h5", ARouter$$Group$$h5.class);
    routes.put("cl", ARouter$$Group$$cl.class);
    routes.put("quavilor", ARouter$$Group$$quavilor.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("redPack", ARouter$$Group$$redPack.class);
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("magic", ARouter$$Group$$magic.class);
    routes.put("gallery", ARouter$$Group$$gallery.class);
    routes.put("mc", ARouter$$Group$$mc.class);
    routes.put("v_cl", ARouter$$Group$$v_cl.class);
  }
}

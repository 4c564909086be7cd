package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import app.phrase.PhraseMainActivity;
import app.phrase.create.PhraseNewFragment;

/**
 * The phrase group: /phrase/main is an activity that hosts the phrase page.
 */
public class ARouter$$Group$$phrase implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/phrase/main", RouteMeta.build(RouteType.ACTIVITY, PhraseMainActivity.class, "/phrase/main", "phrase", null, -1, Integer.MIN_VALUE));
    atlas.put("/phrase/new", RouteMeta.build(RouteType.FRAGMENT, PhraseNewFragment.class, "/phrase/new", "phrase", null, -1, Integer.MIN_VALUE));
  }
}

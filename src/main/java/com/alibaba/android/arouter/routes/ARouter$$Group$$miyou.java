/*
 * Adds the single "miyou" route to the supplied path-to-RouteMeta map. Its key "/miyou/hometab"
 * opens the miyou package's HomeTabActivity, and the key and the path argument are identical.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import myxy.melomobile.cn.miyou.mvp.ui.activity.HomeTabActivity;

public class ARouter$$Group$$miyou implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/miyou/hometab", RouteMeta.build(RouteType.ACTIVITY, HomeTabActivity.class, "/miyou/hometab", "miyou", null, -1, -2147483648));
  }
}

/*
 * Maps the group name "miyou" to the class whose loadInto supplies that group's routes, so a group
 * name can be resolved to its loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$miyou implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("miyou", ARouter$$Group$$miyou.class);
  }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app module declares no providers, so this group adds nothing to the provider map.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * Left empty, so the provider map stays as it was passed in.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}

/*
 * Declares the provider group for "miyou". Its loadInto leaves the supplied map untouched, so this
 * group contributes no provider entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$miyou implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    
  }
}

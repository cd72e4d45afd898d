/*
 * Registers the "app" route group by adding eleven entries to a caller-supplied map from route
 * path to RouteMeta, each opening an activity class from the loan-market UI package. loadInto only
 * puts entries, so an earlier value under the same key is replaced and other keys are left as they
 * were.
 */
package com.alibaba.android.arouter.routes;

import cn.pritavio.loansupermarket.mvp.download.DownloadManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.GuideActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.LoginActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.PreHomeListActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductHistoryActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.SplashActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.TopicActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserAgreementActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserInfoActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserNickNameActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry is built with RouteType.ACTIVITY, the group name "app", null as the fifth
    // argument and the same two trailing ints; only the destination class and the path change from
    // line to line.
    atlas.put("/app/PreHomeListActivity", RouteMeta.build(RouteType.ACTIVITY, PreHomeListActivity.class, "/app/prehomelistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/UserInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/userinfo", "app", null, -1, -2147483648));
    atlas.put("/app/UserNickName", RouteMeta.build(RouteType.ACTIVITY, UserNickNameActivity.class, "/app/usernickname", "app", null, -1, -2147483648));
    atlas.put("/app/download", RouteMeta.build(RouteType.ACTIVITY, DownloadManagerActivity.class, "/app/download", "app", null, -1, -2147483648));
    atlas.put("/app/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guide", "app", null, -1, -2147483648));
    // This HomeTabActivity comes from the loan-market package, not the class of the same simple
    // name that is registered under "/miyou/hometab".
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, HomeTabActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    // For this key and for PreHomeListActivity, UserInfo, UserNickName and userAgreement, the map
    // key keeps its mixed case while the path given to RouteMeta is all lower case. The remaining
    // six keys equal their paths exactly.
    atlas.put("/app/productHistory", RouteMeta.build(RouteType.ACTIVITY, ProductHistoryActivity.class, "/app/producthistory", "app", null, -1, -2147483648));
    atlas.put("/app/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash", "app", null, -1, -2147483648));
    atlas.put("/app/topic", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/app/topic", "app", null, -1, -2147483648));
    atlas.put("/app/userAgreement", RouteMeta.build(RouteType.ACTIVITY, UserAgreementActivity.class, "/app/useragreement", "app", null, -1, -2147483648));
  }
}

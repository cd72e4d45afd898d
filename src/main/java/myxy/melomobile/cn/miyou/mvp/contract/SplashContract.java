/*
 * Pairs a view and a model interface that add no methods to the base IView and IModel.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}

/*
 * Pairs an MVP View and Model that add nothing to their base interfaces.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeTabProductNewContract {
    interface View extends IView {

    }
    interface Model extends IModel {

    }
}

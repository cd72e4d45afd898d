/*
 * Receives the outcome of a version check, either its data or an error.
 */
package cn.pritavio.loansupermarket.versionmanager;

import cn.pritavio.loansupermarket.versionmanager.bean.IversionBean;

public interface VersionCheckView {
    void onSuccess(IversionBean beanBase) ;
    void onError(Throwable mThrowable);
}

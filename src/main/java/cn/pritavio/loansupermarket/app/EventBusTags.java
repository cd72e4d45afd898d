/*
 * String tags for events posted on the simple EventBus, plus a login-type key and three integer
 * app ids.
 */
package cn.pritavio.loansupermarket.app;

/**
 * 事件总线中事件name
 *
 */

public interface EventBusTags {
    String LOGIN_SUCCESS = "login_success";  //登录成功
    String INSTALL_APK = "install_apk";
    String FRAGMENT_DISMISS_LOGIN_DIALOG = "fragment_dismiss_login_dialog";
    /**
     * GlobalHttpHandlerImpl posts this after a response code of -130.
     */
    String BACK_TO_LOGIN = "back_to_login";
    String TO_ALL_FRAGMENT = "to_all_fragment";
    String ADAPTER_FINISH = "adapter_finish";
    String AFTER_CHOOSE_CITY = "after_choose_city";
    String PRODUCT_CLICK = "product_click";
    String ACCURATE_CHECK = "accurate_check";
    String SHOW_DEV_BTN = "show_dev_btn";

    String LOGIN_TYPE = "Login_Type";

    int APP_ID_MSYQ = 104;
    int APP_ID_MYDK = 102;
    int APP_ID_JBD = 106;
}

/*
 * Constants that senders and receivers share as event keys, plus two distinct integer states, 1
 * and 2, for borrowing and lending.
 */
package myxy.melomobile.cn.miyou.api;

/**
 * eventbus
 */

public interface EventBusTags {

    String UPDATE_VERIFY = "UPDATE_VERIFY";

    int STATE_BORROW = 1;

    int STATE_LEND = 2;

    //eventbus -> 个人中心data更新

    String UPDATE_USER_CENTER_COUNT = "UPDATE_USER_CENTER_COUNT";


    String UPDATE_BORROW_STATE = "UPDATE_BORROW_STATE";

    //token 过期
    String EXIT_LOGIN = "EXIT_LOGIN_BY_TOKEN_ERROR";

    //公积金
    String GJJ = "GJJ";

    //社保
    String SHE_BAO = "SHE_BAO";

}

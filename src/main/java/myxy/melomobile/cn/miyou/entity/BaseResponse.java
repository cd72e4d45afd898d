package myxy.melomobile.cn.miyou.entity;

/**
 * Envelope of every miyou reply: code 0 is success, msg explains any other code.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    /**
     * getData() does no defaulting, so data may be null.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package cn.pritavio.loansupermarket.entity.base;

/**
 * The envelope of every reply: {"code":int,"msg":String,"data":T}. Code 0 means success; callers
 * compare the code themselves, and data may be null.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    /**
     * T varies per call. The contracts use the raw type where only the outcome of a reply matters.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

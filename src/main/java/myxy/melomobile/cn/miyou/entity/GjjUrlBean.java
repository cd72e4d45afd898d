package myxy.melomobile.cn.miyou.entity;

/**
 * Reply of /GJJ/getUrl: the official site of a city's GJJ or SB centre.
 */
public class GjjUrlBean {
    private String url;

    /**
     * Returns the raw value, which is null when the reply lacks it.
     */
    public String getUrl() {
        return url;
    }
}

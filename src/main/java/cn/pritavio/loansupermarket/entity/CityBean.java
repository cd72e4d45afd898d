package cn.pritavio.loansupermarket.entity;

/**
 * A city of the city picker. section is the first letter of pinyin and groups the list; the
 * pinyin values "dingwei" and "remen" mark the located-city and hot-city header rows.
 */
public class CityBean {
    /**
     * section must stay the first letter of pinyin because the list groups on it. The header rows
     * are found by pinyin alone, not by isHot.
     */
    private int cityCode;
    private String cityName;
    private String pinyin;
    private String section;
    private int isHot;

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    /**
     * 1 for a hot city.
     */
    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }
}

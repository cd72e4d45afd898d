/*
 * Holds the data for a product jump: an int downloadType and four strings, jscode, regReqParam,
 * regResParam and adJumpLink. Every String getter turns null into "", so callers get a non-null
 * value even when a field was never set, and downloadType reads as 0 in that case.
 */
package cn.pritavio.loansupermarket.entity;

public class ProductJumpData {

    private int downloadType;
    private String jscode;
    private String regReqParam;
    private String regResParam;
    private String adJumpLink;
    public int getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public String getJscode() {
        return jscode == null ? "" : jscode;
    }

    public void setJscode(String jscode) {
        this.jscode = jscode;
    }

    public String getRegReqParam() {
        return regReqParam == null ? "" : regReqParam;
    }

    public void setRegReqParam(String regReqParam) {
        this.regReqParam = regReqParam;
    }

    public String getRegResParam() {
        return regResParam == null ? "" : regResParam;
    }

    public void setRegResParam(String regResParam) {
        this.regResParam = regResParam;
    }

    public String getAdJumpLink() {
        return adJumpLink == null ? "" : adJumpLink;

    }

    public void setAdJumpLink(String adJumpLink) {
        this.adJumpLink = adJumpLink;
    }

}

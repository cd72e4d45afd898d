/*
 * Mutable location record with two city layers: the resolved city and city code, and an optional
 * chosen city and code. getCity and getCityCode prefer the chosen values when non-empty, while
 * getRealCity and getRealCityCode return only the resolved ones. Other getters map null to an
 * empty string, or "0" for coordinates and the city code.
 */
package com.jess.arms.entity;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LocationBean {
    private String regLnt;
    private String regLat;
    private String areaCode;
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String cityCode;
    private String chooseCity;
    private String chooseCityCode;

    /**
     * Ignores chooseCity, so it returns the resolved city even after a manual choice.
     */
    public String getRealCity() {
        return city == null ? "" : city;
    }

    /**
     * Defaults to an empty string, whereas getCityCode falls back to "0".
     */
    public String getRealCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public String getAreaCode() {
        return "";
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Longitude and latitude default to "0" when unset, never null.
     */
    public String getRegLnt() {
        return regLnt == null ? "0" : regLnt;
    }

    public void setRegLnt(String regLnt) {
        this.regLnt = regLnt;
    }

    public String getRegLat() {
        return regLat == null ? "0" : regLat;
    }

    public void setRegLat(String regLat) {
        this.regLat = regLat;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAddressEcode() {
        String encodeString = "";
        try {
            // URL-encodes for a query string, e.g. "a b" becomes "a+b"; UTF-8 is a required
            // charset, so the catch does not run in practice, and a null address yields an empty
            // string.
            encodeString = address == null ? "" : URLEncoder.encode(address, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        // TextUtils.isEmpty treats null and "" alike, so chooseCity "" with city null returns "",
        // while chooseCity "X" returns "X" whatever city holds.
        return !TextUtils.isEmpty(chooseCity) ? chooseCity:city == null ? "" : city;
    }

    public String getChooseCityCode() {
        return chooseCityCode == null ? "" : chooseCityCode;
    }

    public void setChooseCityCode(String chooseCityCode) {
        this.chooseCityCode = chooseCityCode;
    }

    public String getChooseCity() {
        return chooseCity == null ? "" : chooseCity;
    }

    public void setChooseCity(String chooseCity) {
        this.chooseCity = chooseCity;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCityCode() {
        // Same preference as getCity but the final default is "0": with chooseCityCode and
        // cityCode both null this returns "0", while getRealCityCode returns "".
        return !TextUtils.isEmpty(chooseCityCode) ? chooseCityCode:cityCode == null ? "0" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        // Prints raw fields, so unset ones appear as null, and the chosen city and chosen code are
        // not included.
        return "LocationBean{" +
                "regLnt='" + regLnt + '\'' +
                ", regLat='" + regLat + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", address='" + address + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", cityCode='" + cityCode + '\'' +
                '}';
    }
}

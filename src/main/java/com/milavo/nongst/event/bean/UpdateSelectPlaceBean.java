package com.milavo.nongst.event.bean;

/**
 * Event payload of a picked place: type is the side (1 departure, 2 destination), placeName the
 * text shown, and the three area ids the server matches ("" or "0" for any).
 */
public class UpdateSelectPlaceBean {
    private int type;
    private String placeName;
    /**
     * The ids stay Strings so that "" (any) can go into the request as it is.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String city;
    private String keepCity;
    private boolean isModifyCity;
    private String area;

    /**
     * All fields are fixed here and there are no setters, so a subscriber cannot change the place
     * it receives.
     */
    public UpdateSelectPlaceBean(int type, String placeName, String provinceId, String cityId, String areaId,
                                 String city, String keepCity, boolean isModifyCity, String area) {
        this.type = type;
        this.placeName = placeName;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.city = city;
        this.keepCity = keepCity;
        this.isModifyCity = isModifyCity;
        this.area = area;
    }

    public int getType() {
        return type;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getAreaId() {
        return areaId;
    }
}

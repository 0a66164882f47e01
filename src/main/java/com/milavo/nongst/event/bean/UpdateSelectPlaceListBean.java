/*
 * Plain holder for a list of UpdateSelectPlaceBean areas; the list reference passed to the
 * constructor or setter is stored and returned unchanged.
 */
package com.milavo.nongst.event.bean;

import java.util.List;

public class UpdateSelectPlaceListBean {
    private List<UpdateSelectPlaceBean> areas;

    public UpdateSelectPlaceListBean() {
    }

    public UpdateSelectPlaceListBean(List<UpdateSelectPlaceBean> areas) {
        this.areas = areas;
    }

    public List<UpdateSelectPlaceBean> getAreas() {
        return areas;
    }

    public void setAreas(List<UpdateSelectPlaceBean> areas) {
        this.areas = areas;
    }
}

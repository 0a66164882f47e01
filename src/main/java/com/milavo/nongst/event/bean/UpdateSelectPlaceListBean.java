package com.milavo.nongst.event.bean;

import java.util.List;

/**
 * Event payload wrapping a list of selected places; the list is kept as given and may be null.
 */
public class UpdateSelectPlaceListBean {
    private List<UpdateSelectPlaceBean> ares;

    public UpdateSelectPlaceListBean() {
    }

    public UpdateSelectPlaceListBean(List<UpdateSelectPlaceBean> ares) {
        this.ares = ares;
    }

    public List<UpdateSelectPlaceBean> getAres() {
        return ares;
    }

    public void setAres(List<UpdateSelectPlaceBean> ares) {
        this.ares = ares;
    }
}

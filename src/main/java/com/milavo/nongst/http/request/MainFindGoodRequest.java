/*
 * Sends the same fourteen fields to the same path as MainFindGoodLoadRequest, but through
 * postRequest with a MainFindGoodEntity result type.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.Constants;
import com.milavo.nongst.entity.MainFindGoodEntity;

public class MainFindGoodRequest extends BaseApiRequest<MainFindGoodEntity> {

    public MainFindGoodRequest() {
    }

    public MainFindGoodRequest(String... param) {
        // No values adds nothing; otherwise fourteen are needed, in order: vehicle type, two
        // weights, size, goods type, start province, city, area, end province, city, area, city
        // filter, distance, page.
        if (param.length == 0) return;
        addParameter("carType", param[0]);
        addParameter("totalWeight", param[1]);
        addParameter("hundredweight", param[2]);
        addParameter("totalSize", param[3]);
        addParameter("goodsType", param[4]);
        addParameter("s_provinceIdS", param[5]);
        addParameter("s_cityIdS", param[6]);
        addParameter("s_areaIdS", param[7]);
        addParameter("e_provinceIdS", param[8]);
        addParameter("e_cityIdS", param[9]);
        addParameter("e_areaIdS", param[10]);
        addParameter("mCity", param[11]);
        addParameter("distance", param[12]);
        addParameter("pageNum", param[13]);
        addParameter("pageSize", Constants.DEFAULT_MAX_PAGE);
    }

    @Override
    public String setSubUrl() {
        return Urls.FIND_GOOD_LIST_BY_CONDITION_PAGE;
    }
}

/*
 * Posts a paged search to Urls.FIND_CAR_LIST_BY_CONDITION_PAGE for a load callback; ten positional
 * values fill start and end region ids, vehicle filters, city and page.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.Constants;
public class MainFindCarLoadRequest extends BaseApiLoadRequest {

    public MainFindCarLoadRequest() {

    }

    public MainFindCarLoadRequest(String... param) {
        if (param.length == 0) return;
        addParameter("s_provinceIdS", param[0]);
        addParameter("s_cityIdS", param[1]);
        addParameter("s_areaIdS", param[2]);
        addParameter("e_provinceIdS", param[3]);
        addParameter("e_cityIdS", param[4]);
        addParameter("e_areaIdS", param[5]);
        addParameter("carType", param[6]);
        addParameter("maxLoad", param[7]);
        addParameter("mCity", param[8]);
        // Page number is index 9 here but index 10 in MainFindCarRequest, which inserts distance
        // at index 9.
        addParameter("pageNum", param[9]);
        addParameter("pageSize", Constants.DEFAULT_MAX_PAGE);
    }

    @Override
    public String setSubUrl() {
        return Urls.FIND_CAR_LIST_BY_CONDITION_PAGE;
    }
}

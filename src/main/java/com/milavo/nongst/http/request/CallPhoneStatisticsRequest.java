/*
 * Posts sysCode "2" plus three caller values to Urls.CALL_STATISTICS.
 */
package com.milavo.nongst.http.request;

public class CallPhoneStatisticsRequest extends BaseApiRequest {

    public CallPhoneStatisticsRequest() {

    }

    /**
     * Needs at least three values; with fewer the array access throws.
     */
    public CallPhoneStatisticsRequest(String... param) {
        addParameter("sysCode", "2");
        addParameter("source", param[0]);
        addParameter("memberId", param[1]);
        addParameter("b_memberId", param[2]);
    }

    @Override
    public String setSubUrl() {
        return Urls.CALL_STATISTICS;
    }
}

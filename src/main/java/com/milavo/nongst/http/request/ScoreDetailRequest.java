/*
 * Posts a member id to Urls.SCORE_DETAIL_FLOW through BaseListApiRequest, so results arrive at a
 * BaseListResultCallback.
 */
package com.milavo.nongst.http.request;

import com.milavo.nongst.http.callback.BaseListResultCallback;

public class ScoreDetailRequest extends BaseListApiRequest {

    @Override
    public void postRequest(BaseListResultCallback callBackResult) {
        super.postRequest(callBackResult);
    }

    @Override
    public String setSubUrl() {
        return Urls.SCORE_DETAIL_FLOW;
    }

    /**
     * The no-argument form posts no parameters at all.
     */
    public ScoreDetailRequest() {

    }

    public ScoreDetailRequest(String memberId) {
        addParameter("memberId", memberId);
    }
}

/*
 * Requests a list result from Urls.COMPANY_LIST filtered by user id, user type and city, through
 * the BaseListApiRequest path.
 */
package com.milavo.nongst.http.request;

import com.milavo.nongst.http.callback.BaseListResultCallback;

public class ChooseCompanyRequest extends BaseListApiRequest {
    @Override
    public void postRequest(BaseListResultCallback callBackResult) {
        super.postRequest(callBackResult);
    }

    /**
     * memberId is sent under the key "userId".
     */
    public ChooseCompanyRequest(String memberId, String userType, String mCity) {
        addParameter("userId", memberId);
        addParameter("userType", userType);
        addParameter("mCity", mCity);
    }

    @Override
    public String setSubUrl() {
        return Urls.COMPANY_LIST;
    }
}

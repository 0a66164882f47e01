/*
 * Posts one member id to Urls.USER_MESSAGE_FIRST with no paging fields.
 */
package com.milavo.nongst.http.request;

public class MainMessageListRequest extends BaseApiRequest {

    public MainMessageListRequest(String id) {
        // An empty id adds nothing; a null id throws NullPointerException.
        if (id.isEmpty()) return;
        addParameter("memberId", id);
    }

    @Override
    public String setSubUrl() {
        return Urls.USER_MESSAGE_FIRST;
    }
}

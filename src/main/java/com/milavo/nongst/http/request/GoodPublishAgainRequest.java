/*
 * Sends the first value, as "id", to Urls.GOOD_PUBLISH_AGAIN; further values are ignored.
 */
package com.milavo.nongst.http.request;

public class GoodPublishAgainRequest extends BaseApiRequest {

    public GoodPublishAgainRequest() {
    }

    public GoodPublishAgainRequest(String... param) {
        addParameter("id", param[0]);
    }

    @Override
    public String setSubUrl() {
        return Urls.GOOD_PUBLISH_AGAIN;
    }
}

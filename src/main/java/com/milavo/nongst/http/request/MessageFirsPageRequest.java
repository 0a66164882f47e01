/*
 * Sends a member id and page number, with a fixed page size, to Urls.USER_MESSAGE_FIRST for a load
 * callback, making it the paged form of the message request.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.Constants;
public class MessageFirsPageRequest extends BaseApiLoadRequest {

    public MessageFirsPageRequest(String memberId, String pageNum) {
        addParameter("memberId", memberId);
        addParameter("pageNum", pageNum);
        addParameter("pageSize", Constants.DEFAULT_MAX_PAGE);
    }

    @Override
    public String setSubUrl() {
        return Urls.USER_MESSAGE_FIRST;
    }
}

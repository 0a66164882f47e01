package com.milavo.nongst.http.request;

public class MessageFirsPageRequest extends BaseApiLoadRequest {

    public MessageFirsPageRequest(String memberId, String pageNum) {
        addParameter("memberId", memberId);
        addParameter("pageNum", pageNum);
        addParameter("pageSize", "10");
    }

    @Override
    public String setSubUrl() {
        return Urls.USER_MESSAGE_FIRST;
    }
}

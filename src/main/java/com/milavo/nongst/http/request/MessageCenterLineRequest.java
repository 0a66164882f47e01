/*
 * Posts one id to Urls.FIND_CAR_LIST_BY_CONDITION_PAGE, typed to MessageLineDetailEntity.
 */
package com.milavo.nongst.http.request;

import android.text.TextUtils;

import com.milavo.nongst.entity.MessageLineDetailEntity;

public class MessageCenterLineRequest extends BaseApiRequest<MessageLineDetailEntity> {

    public MessageCenterLineRequest(String id) {
        // TextUtils.isEmpty covers both null and empty, leaving parameters null.
        if (TextUtils.isEmpty(id)) return;
        addParameter("id", id);
    }

    @Override
    public String setSubUrl() {
        return Urls.FIND_CAR_LIST_BY_CONDITION_PAGE;
    }
}

/*
 * Posts one id to Urls.FIND_GOOD_LIST_BY_CONDITION_PAGE, typed to MessageCenterGoodsEntity.
 */
package com.milavo.nongst.http.request;

import android.text.TextUtils;

import com.milavo.nongst.entity.MessageCenterGoodsEntity;

public class MessageCenterGoodsRequest extends BaseApiRequest<MessageCenterGoodsEntity>{

    public MessageCenterGoodsRequest(String id) {
        // TextUtils.isEmpty covers both null and empty, leaving parameters null.
        if (TextUtils.isEmpty(id)) return;
        addParameter("id", id);
    }

    @Override
    public String setSubUrl() {
        return Urls.FIND_GOOD_LIST_BY_CONDITION_PAGE;
    }
}

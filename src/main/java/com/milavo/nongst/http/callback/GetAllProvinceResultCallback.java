/*
 * Province list callback on the list base: parsing and error dialogs come from
 * BaseListResultCallback, and onSuccessMet receives the GetAllProvinceEntity list.
 */
package com.milavo.nongst.http.callback;

import android.content.Context;

import com.milavo.nongst.entity.GetAllProvinceEntity;

import java.util.List;

public class GetAllProvinceResultCallback extends BaseListResultCallback<GetAllProvinceEntity> {

    public GetAllProvinceResultCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccessMet(List<GetAllProvinceEntity> response) {
    }

}

/*
 * Posts a profile update to Urls.UPDATE_USER_INFO; the typed constructor adds the account's member
 * id and phone, then the type chooses either a six-value full update or a single-field change.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.Constants;
import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.help.AccountHelper;

public class UpdateUserMsgRequest extends BaseApiRequest {

    public UpdateUserMsgRequest() {

    }

    /**
     * @param param 参数集合，里面的参数顺序依赖type
     * @param type  类型：1、修改全部资料  2、修改用户真实姓名
     *              3、修改用户公司名称  4、修改用户公司联系方式  5、修改性别
     */
    public UpdateUserMsgRequest(int type, String... param) {
        // Read from AccountHelper at construction time, not from param.
        addParameter("memberId", AccountHelper.getUserId());
        addParameter("mobile", AccountHelper.getUserPhone());

        // A full update reads six values, with param[0] being the user type.
        if (Constants.UpdateUserMsgType.UPDATE_TYPE == type) {
            addParameter("userType", param[0]);
            addParameter("realName", param[1]);
            addParameter("companyName", param[2]);
            addParameter("companyContact", param[3]);
            addParameter("actityNo", param[4]);
            addParameter("ccityIds", param[5]);
        } else {
            // Each single-field case reads only param[0].
            if (Constants.UpdateUserMsgType.UPDATE_USER_NAME == type) {
                addParameter("realName", param[0]);
            } else if (Constants.UpdateUserMsgType.UPDATE_COMPANY_NAME == type) {
                addParameter("companyName", param[0]);
            } else if (Constants.UpdateUserMsgType.UPDATE_COMPANY_CONTACT == type) {
                addParameter("companyContact", param[0]);
            } else if (Constants.UpdateUserMsgType.UPDATE_USER_SEX == type) {
                addParameter("sex", param[0]);
            } else {
                LogUtils.e("Stub!!!");
            }
            // Here userType comes from the account; an unmatched type only logs an error, so it
            // sends memberId, mobile and userType alone.
            addParameter("userType", AccountHelper.getUserType() + "");
        }
    }

    @Override
    public String setSubUrl() {
        return Urls.UPDATE_USER_INFO;
    }

}

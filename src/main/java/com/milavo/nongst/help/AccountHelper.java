/*
 * Keeps the logged-in user as a JSON string in shared preferences and exposes static getters and
 * setters over it. Every read goes through getUser, which parses the stored JSON afresh, so the
 * field setters follow a read-modify-write cycle: parse, change one field, then let setUser
 * serialize the whole object back. A missing stored user means logged out; getters then fall back
 * to defaults such as "未设置" or UN_SET, and the null-checked setters skip the write. The phone
 * number sits under its own key, and logout plus the login, profile and address helpers announce
 * changes through plain broadcasts carrying the action constants.
 */
package com.milavo.nongst.help;

import com.milavo.app.Constants;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.util.SpUtils;

/**
 * 登录帮助类
 */
public class AccountHelper {

    /**
     * 登录广播
     */
    public static final String ACTION_LOGIN = "com.hxjr.mbcb.action.login";

    /**
     * 退出广播
     */
    public static final String ACTION_LOGOUT = "com.hxjr.mbcb.action.logout";


    /**
     * Broadcast action for changed user information, sent by sendUserChangeBroadcast.
     */
    public static final String ACTION_USER_INFORMATION_CHANGE = "com.hxjr.mbcb.action.user_information_change";

    /**
     * 收货地址变更广播
     */
    public static final String ACTION_ADDRESS_LIST_UPDATE = "com.hxjr.mbcb.action.address_list_update";


    /**
     * 获得当前登录用户
     *
     * @return
     */
    public static LoginResultEntity getUser() {
        String userStr = SpUtils.getString(Constants.SharedPreferences.user, null);
        // A null or empty stored string returns null without parsing, and that null is how every
        // other method here detects the logged-out state.
        return !TextUtils.isEmpty(userStr) ? JSON.parseObject(userStr, LoginResultEntity.class) : null;
    }

    /**
     * 获取用户类型
     *
     * @return
     */

    public static int getUserType() {
        // With no stored user this returns Constants.UserType.UN_SET instead of reading a field.
        LoginResultEntity user = getUser();
        if (user == null) {
            return Constants.UserType.UN_SET;
        }

        return user.getUserType();
    }

    /**
     * 获得当前登录用户名
     *
     * @return
     */
    public static String getUserName() {
        String username;
        // A missing user and an empty real name both end in the "未设置" placeholder, so callers
        // never get null or an empty string.
        if (getUser() == null) {
            username = "";
        } else
            username = getUser().getRealName();
        if (TextUtils.isEmpty(username))
            return "未设置";
        else
            return username;
    }

    /**
     * 获得当前登录用户公司名
     *
     * @return
     */
    public static String getCompanyName() {
        String companyName;
        // Same fallback as getUserName: no user or an empty company name gives "未设置".
        if (getUser() == null) {
            companyName = "";
        } else
            companyName = getUser().getCompanyName();
        if (TextUtils.isEmpty(companyName))
            return "未设置";
        else
            return companyName;
    }

    /**
     * 获取联系人姓名
     *
     * @return
     */
    public static String getCompanyContactName() {

        String companyContact;
        // Same fallback rule: no user or an empty contact gives "未设置".
        if (getUser() == null) {
            companyContact = "";
        } else
            companyContact = getUser().getCompanyContact();
        if (TextUtils.isEmpty(companyContact))
            return "未设置";
        else
            return companyContact;
    }

    /**
     * 修改当前登录用户的姓名
     */
    public static void setUserName(String userName) {
        // Read-modify-write: the freshly parsed user gets the new name and setUser writes the
        // whole object back; with no stored user nothing is saved.
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setRealName(userName);
            setUser(user);
        }
    }

    public static void setUserType(int userType) {
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setUserType(userType);
            setUser(user);
        }
    }

    public static void setUserCertificationType(int certificationType) {
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setUserType(certificationType);
            setUser(user);
        }
    }

    /**
     * Returns 0 when no user is stored, otherwise the userType field that getUserType also reads.
     */
    public static int getUserCertificationType() {
        LoginResultEntity user = getUser();
        if (user == null) {
            return 0;
        }

        return user.getUserType();
    }

    /**
     * 修改公司名
     */
    public static void setCompanyName(String companyName) {
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setCompanyName(companyName);
            setUser(user);
        }
    }



    /**
     * 修改城市名
     */
    public static void setCityName(String cityName) {
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setCcityString(cityName);
            setUser(user);
        }
    }



    /**
     * 修改联系人
     *
     * @param companyContact
     */
    public static void setCompanyContactPeople(String companyContact) {
        LoginResultEntity user = getUser();
        if (user != null) {
            user.setCompanyContact(companyContact);
            setUser(user);
        }
    }

    /**
     * 获得当前登录用户的性别
     *
     * @return
     */
    @Deprecated
    public static String getUserSex() {
        int sex;
        if (getUser() == null) {
            sex = -1;
        } else
            sex = getUser().getSex();
        // Compares the stored code with Constants.Sex FEMALE and MALE; any other code, including
        // the -1 used when no user is stored, gives "未设置".
        return Constants.Sex.FEMALE == sex ? "女" : Constants.Sex.MALE == sex ? "男" : "未设置";
    }

    /**
     * 设置性别
     *
     * @param sex 1值男，2值女
     */
    @Deprecated
    public static void setUserSex(int sex) {
        LoginResultEntity user = getUser();
        user.setSex(sex);
        setUser(user);
    }


    /**
     * 设置当前登录用户
     */
    public static void setUser(LoginResultEntity loginUser) {
        // Serializes the whole entity with fastjson and overwrites the stored user JSON; the
        // user-field setters above all end here.
        SpUtils.putString(Constants.SharedPreferences.user, JSON.toJSONString(loginUser));
    }

    /**
     * 设置当前登录用户手机号码
     */
    public static void setUserPhone(String phone) {
        // The phone lives under its own key, separate from the user JSON, so logout does not clear
        // it.
        SpUtils.putString(Constants.SharedPreferences.phone, phone);
    }

    public static String getUserPhone() {
        return SpUtils.getString(Constants.SharedPreferences.phone, "");
    }

    /**
     * 获得当前登录用户的昵称
     *
     * @return
     */
    public static String getUserNick() {

        StringBuffer nickName = new StringBuffer();

        // getUserName always returns a non-empty string, so charAt(0) has a character to take: a
        // real name "张三" gives "张", and no user gives "未" from the placeholder.
        nickName.append(getUserName().charAt(0));

        // Only a stored female code gives "女士"; male, unknown or no user all give "先生", so "张三"
        // with the female code yields "张女士".
        if (TextUtils.equals("女", getUserSex())) {
            nickName.append("女士");
        } else {
            nickName.append("先生");
        }

        return nickName.toString();
    }

    /**
     * 判断用户是否已经登录
     *
     * @return true用户已经登录，false用户未登录
     */
    public static boolean isLogin() {
        LoginResultEntity user = getUser();
        return user != null;
    }

    public static String getUserId() {
        LoginResultEntity user = getUser();

        // Returns null, not an empty string, when logged out.
        return user == null ? null : user.getMemberId();
    }

    /**
     * 判断用户是否已经登录，如果没有则打开登录界面
     *
     * @param context
     * @return true用户已经登录，false用户未登录
     */
    public static boolean isLoginAndOpenLogin(Context context) {
        // When no user is stored, starts LoginActivity from the given context and returns false at
        // once so the caller can stop; the login result is not awaited.
        LoginResultEntity user = getUser();
        if (user == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        }
        return true;
    }


    /**
     * 用户退出
     *
     * @param context
     */
    public static void logout(Context context) {
        // Writing null to the user key makes getUser and isLogin report no user from here on;
        // ACTION_LOGOUT receivers are notified only after that write.
        SpUtils.putString(Constants.SharedPreferences.user, null);
        Intent intent = new Intent(ACTION_LOGOUT);
        context.sendBroadcast(intent);
    }

    /**
     * 发送登录广播
     *
     * @param context
     */
    public static void sendLoginBroadCast(Context context) {
        // Plain broadcast with no extras; receivers read the user back through getUser.
        Intent intent = new Intent(ACTION_LOGIN);
        context.sendBroadcast(intent);
    }

    /**
     * 用户信息修改通知
     *
     * @param context
     */
    public static void sendUserChangeBroadcast(Context context) {
        Intent intent = new Intent(ACTION_USER_INFORMATION_CHANGE);
        context.sendBroadcast(intent);
    }

    /**
     * 收货地址变更广播
     *
     * @param context
     */
    public static void sendAddressUpdateBroadcast(Context context) {
        Intent intent = new Intent(ACTION_ADDRESS_LIST_UPDATE);
        context.sendBroadcast(intent);
    }
}

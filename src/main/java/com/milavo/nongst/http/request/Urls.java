/*
 * Holds the relative endpoint paths that request classes return from setSubUrl; makeRequestUrl
 * appends each to a base address that already ends in a slash, so no path starts with one. As
 * interface fields they are implicitly public, static and final. Some literals repeat:
 * FIND_CAR_LIST_BY_CONDITION equals LINE_PUBLISH_LIST_BY_USERID, and
 * FIND_CAR_LIST_BY_CONDITION_PAGE equals LINE_PUBLISH_LIST_BY_USERID_PAGE, so editing one leaves
 * its twin unchanged. One constant may serve several requests: FIND_CAR_LIST_BY_CONDITION_PAGE is
 * returned by MainFindCarRequest, MainFindCarLoadRequest and MessageCenterLineRequest.
 * USER_CONFIRM_STATUS and AUTH_CONFIRM_USER carry their v2/ prefix inside the literal.
 */
package com.milavo.nongst.http.request;

/**
 * 所有API URL
 */
public interface Urls {
    /**
     * 获取首页消息气泡
     */
    String MESSAGE_COUNT = "pushNstMessage/getNewCount";

    /**
     * 发布车源获取货车总数
     */
    String LINE_PUBLISH_CAR_TOTOL_BY_USERID = "carManager/listCarNumber";

    /**
     * 注册
     */
    String REGISTER = "member/register";
    /**
     * 登录
     */
    String LOGIN = "member/login";
    /**
     * 忘记密码
     */
    String FORGET_PWD = "member/forgetPwd";
    /**
     * 设置密码
     */
    String SET_PWD = "member/setPwd";
    /**
     * 发送验证码
     */
    String GET_VERIFYCODE = "member/getVerifyCode";
    /**
     * 获取信息
     */
    String GET_INFO = "member/getInfo";

    /**
     * A single segment with no controller prefix, so it is appended straight after the base
     * address.
     */
    String ISSUE_AUTH_CODE = "auth_code";

    /**
     * Like ISSUE_AUTH_CODE, a bare segment without a controller prefix.
     */
    String LOGOUT = "logout";

    /**
     * Points at the member contacts path, a different endpoint from GET_INFO's member/getInfo.
     */
    String GET_USER_INFO = "member/getContacts";
    /**
     * 获取所有省市区
     */
    String GET_ALL_PROVINCE = "area/getAllProvince";
    /**
     * 获取下级子市区
     */
    String GET_CHILD_CITY = "area/getChild";
    /**
     * 普通选择城市
     */
    String CITY_CHOOSE_NORMAL = "area/getFarth";
    /**
     * 添加车源
     */
    String ADD_CAR = "carManager/addCarMessage";
    /**
     * 添加线路
     */
    String ADD_CAR_LINE = "carLineManager/addCarline";
    /**
     * 由车源ID获得车源信息
     */
    String GET_CAR_BY_ID = "carManager/getCarMessageById";
    /**
     * 更新车源
     */
    String UPDATE_CAR = "carManager/updateCars";
    /**
     * 更新线路
     */
    String MODIFY_CAR_LINE = "carLineManager/updateCarLine";
    /**
     * 根据用户获取车源信息
     */
    String GET_CAR_LIST = "carManager/listCarByUserId";
    /**
     * 删除车源
     */
    String DELETE_CAR = "carManager/delCars";
    /**
     * 栏目广告
     */
    String AD_LIST = "pushAdInfo/adList";
    /**
     * 根据用车条件获取车源
     */
    @Deprecated
    String FIND_CAR_LIST_BY_CONDITION = "carLineManager/getCarlineApiByCondition";
    /**
     * 根据用车条件获取车源
     */
    String FIND_CAR_LIST_BY_CONDITION_PAGE = "carLineManager/getCarlineApiByConditionPage";

    /**
     * Same string as UPDATE_USER_INFO, the constant UpdateUserMsgRequest uses, so both reach one
     * endpoint.
     */
    String USER_HAND_INFO = "member/updateAppMember";
    /**
     * 更新用户信息
     */
    String UPDATE_USER_INFO = "member/updateAppMember";

    /**
     * Resolves to the memberAddress controller's getAgainCarLines action.
     */
    String USER_MESSAGE_line = "memberAddress/getAgainCarLines";
    /**
     * 重发线路
     */
    String RE_PUBLISH_LINE_BY_ID = "carLineManager/repalyCarLine";
    /**
     * 根据用户Id获取货源信息
     */
    String GET_GOOD_PUBLISH_LIST_BY_USERID = "memberAddress/listMemberAddressByUserId";
    /**
     * 滚动消息第一页
     */
    String USER_MESSAGE_FIRST = "member/getPushMessage";
    /**
     * 用户中新增货源发布
     */
    String ADD_MEMBER_ADDRESS = "memberAddress/addMemberAddress";
    /**
     * 用户更改头像
     */
    String USER_CENTER_PHOTO = "member/updateAppImgUrl";
    /**
     * 根据条件获取货源信息
     */
    @Deprecated
    String FIND_GOOD_LIST_BY_CONDITION = "memberAddress/listMemberAddressByCondition";
    /**
     * 根据条件获取货源信息
     */
    String FIND_GOOD_LIST_BY_CONDITION_PAGE = "memberAddress/listMemberAddressByConditionPage";
    /**
     * 用户消息货源详情
     */
    String USER_MESSAGE_SECOND_GOODS = "member/getPushMessageInfo";
    /**
     * 滚动消息货源
     */
    String USER_MESSAGE_goods = "pushNstMessage/getCarToMemberAddress";
    /**
     * 修改货源信息
     */
    String MODIFY_MEMBER_ADDRESS = "memberAddress/updateMemberAddress";
    /**
     * 用户消息线路详情
     */
    String USER_MESSAGE_SECOND_LINE = "member/getPushMessageInfoCarLine";
    /**
     * 车源过期
     */
    String DEL_LINE_PUBLISH_ITEM_BY_ID = "carLineManager/delCarline";
    /**
     * 已读消息
     */
    String Read_GOODS_MESSAGE_STATUS = "pushNstMessage/updateRead";
    /**
     * 货源过期
     */
    String DEL_GOOD_PUBLISH_ITEM_BY_ID = "memberAddress/delMemberAddress";
    /**
     * 用户认证状态
     */
    String USER_CONFIRM_STATUS = "v2/certifi/getCertifiByUserId";
    /**
     * 根据条件获取线路
     */
    String LINE_PUBLISH_LIST_BY_USERID = "carLineManager/getCarlineApiByCondition";

    /**
     * Returned by ChooseCompanyRequest, which posts userId, userType and mCity to it through
     * BaseListApiRequest.
     */
    String COMPANY_LIST = "memberAddress/listCompanybyMcity";
    /**
     * 提交认证
     */
    String AUTH_CONFIRM_USER = "v2/certifi/addNSTCertifi";
    /**
     * 重发货源
     */
    String GOOD_PUBLISH_AGAIN = "memberAddress/replayMemberAddress";
    /**
     * 根据条件获取线路
     */
    String LINE_PUBLISH_LIST_BY_USERID_PAGE = "carLineManager/getCarlineApiByConditionPage";
    /**
     * 电话统计
     */
    String CALL_STATISTICS = "callstatiStics/addCallstatiStics";
    /**
     * 积分流水
     */
    String SCORE_DETAIL_FLOW = "integral/flow";
}

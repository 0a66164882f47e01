/*
 * Builds form parameters for each backend call of a cargo and vehicle listing client and posts
 * them asynchronously with OkHttpClientManager.postAsyn. The call areas are login and
 * registration, user profile, cargo listings, route listings, vehicles and messages. Every
 * endpoint address is produced by makeRequestUrl, which appends a path from Urls to a fixed base
 * and passes the result through HostConstants.serverUrl. The request methods return nothing, and
 * their results reach the caller only through the callback argument. The class has no fields, so
 * calls share no state. Several methods read the current user's id or type from AccountHelper at
 * call time, and the cargo publish methods turn display labels into server codes with
 * getServerNumOfCartype and getServerNumOfSendType before sending.
 */
package com.milavo.nongst.http.request;

import com.milavo.app.Constants;
import com.milavo.app.HostConstants;
import com.milavo.nongst.R;
import com.milavo.nongst.entity.ADEntity;
import com.milavo.nongst.entity.AuthStatusEntity;
import com.milavo.nongst.entity.CarManageListEntity;
import com.milavo.nongst.entity.CarNumberEntity;
import com.milavo.nongst.entity.CityChooseEntity;
import com.milavo.nongst.entity.FindGoodEntity;
import com.milavo.nongst.entity.GetAllProvinceEntity;
import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.entity.MessageAgainEntity;
import com.milavo.nongst.entity.MessageLineDetailEntity;
import com.milavo.nongst.entity.MessageSecondEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.entity.PersonEntity;
import com.milavo.nongst.entity.UserMessageEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseLoadListResultCallBack;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.util.OkHttpClientManager;
import com.milavo.nongst.util.MD5Util;
import com.milavo.nongst.util.UIUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * API请求类
 * 
 */
public class ApiRequest {
	// ======================================登录注册=======================================
	public static void login(BaseResultCallback<LoginResultEntity> callBackResult, String account, String password,
			String deviceId) {
		// A fresh map is built on every call, so parameters from one request never carry over into
		// the next; account, password and device token are placed as given, with no digest applied
		// in this method.
		Map<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		params.put("password", password);
		// The device identifier goes out under the key device_tokens, so that key has to match
		// what the login endpoint reads.
		params.put("device_tokens", deviceId);

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.LOGIN), params, callBackResult);
	}

	public static void getVerifyCode(BaseResultCallback<NullEntity> callBackResult, final String mobile,
			final int type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		// The numeric type is sent as its decimal text, so 1 becomes "1".
		params.put("type", String.valueOf(type));
		// encryptStr is the MD5 digest of the mobile number followed by a fixed suffix, then
		// upper-cased; Locale.US keeps the upper-casing the same whatever the device locale is.
		params.put("encryptStr", MD5Util.MD5(mobile + "MD5_SALT_PLACEHOLDER").toUpperCase(Locale.US));

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_VERIFYCODE), params, callBackResult);
	}

	public static void register(BaseResultCallback<NullEntity> callBackResult, String account, String verifyCode) {
		// register and forgetPwd send the same two keys, account and verifyCode, and differ only
		// in the endpoint they post to.
		Map<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		params.put("verifyCode", verifyCode);

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.REGISTER), params, callBackResult);
	}

	public static void forgetPwd(BaseResultCallback<NullEntity> callBackResult, String account, String verifyCode) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		params.put("verifyCode", verifyCode);

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.FORGET_PWD), params, callBackResult);
	}

	public static void setPwd(BaseResultCallback<NullEntity> callBackResult, String account, String password,
			String type) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		// The password is joined to the same fixed suffix used in getVerifyCode and digested with
		// MD5; unlike encryptStr it is not upper-cased, so the letters keep whatever case MD5Util
		// returns.
		params.put("password", MD5Util.MD5(password + "MD5_SALT_PLACEHOLDER"));
		params.put("type", type);
		// level is always sent as the constant "2", whatever the caller passes.
		params.put("level", "2");

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.SET_PWD), params, callBackResult);
	}

	// ======================================个人中心=======================================
	public static void getUserInfo(BaseResultCallback<PersonEntity> callBackResult, String memberId) {
		Map<String, String> params = new HashMap<String, String>();
		// getUserInfo sends the id under memberId, while getUserAuthInfo below sends the same kind
		// of value under userId.
		params.put("memberId", memberId);

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_USER_INFO), params, callBackResult);
	}

	public static void getUserAuthInfo(BaseResultCallback<AuthStatusEntity> callBackResult, String memberId) {
		Map<String, String> params = new HashMap<String, String>();
		// The memberId argument is sent under the key userId for the confirmation status endpoint.
		params.put("userId", memberId);

		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.USER_CONFIRM_STATUS), params, callBackResult);
	}

	// ========================================货源管理=====================================
	/** 根据用户ID获取信息 */
	public static void getGoodListByUserId(BaseListResultCallback<GoodPublishListEntity> callBackResult,
			String userId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		// The user type comes from AccountHelper when the call is made and is turned into text by
		// concatenating it with an empty string.
		params.put("userType", AccountHelper.getUserType() + "");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_GOOD_PUBLISH_LIST_BY_USERID), params, callBackResult);
	}

	/** 根据用户ID获取信息(分页) */
	public static void getLoadGoodListByUserId(BaseLoadListResultCallBack<GoodPublishListEntity> callBackResult,
			String userId) {
		// Same endpoint and parameters as getGoodListByUserId; only the callback type differs, so
		// a load-more result goes to a BaseLoadListResultCallBack instead of the plain list
		// callback.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("userType", AccountHelper.getUserType() + "");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_GOOD_PUBLISH_LIST_BY_USERID), params, callBackResult);
	}

	/** 删除货源 */
	public static void deleteGoodPublishItemById(BaseResultCallback<NullEntity> callBackResult, int id,
			String createUserId) {
		// The progress text is set on the callback before the request is posted, so any dialog the
		// callback shows while the delete runs carries the delete message.
		callBackResult.setShowProgressDialog(UIUtils.getString(R.string.loading_delete));
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id + "");
		// The acting user id is read from AccountHelper, while createUserId comes from the caller,
		// so both ids travel with the delete request.
		params.put("userId", AccountHelper.getUserId());
		params.put("userType", AccountHelper.getUserType() + "");
		params.put("createUserId", createUserId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.DEL_GOOD_PUBLISH_ITEM_BY_ID), params, callBackResult);
	}

	/** 获取广告列表 */
	public static void getAdList(BaseListResultCallback<ADEntity> callBackResult) {
		Map<String, String> params = new HashMap<String, String>();
		// Ad channel, market id and number come from Constants.AD, so this request takes no caller
		// input besides the callback.
		params.put("adCanal", Constants.AD.AD_STYLE);
		params.put("marketId", Constants.AD.AD_MARKET_ID);
		params.put("number", Constants.AD.AD_NUMBER);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.AD_LIST), params, callBackResult);
	}

	public static void getAllProvinceParams(BaseListResultCallback<GetAllProvinceEntity> callBackResult) {
		// An empty Param array uses the postAsyn overload that takes Param[], posting to the
		// endpoint with no form fields.
		OkHttpClientManager.Param[] params = {};
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_ALL_PROVINCE), params, callBackResult);
	}

	/**
	 * 获取省下面的市和区及市的下面区的接口
	 */
	public static void getAllChildCityParam(BaseListResultCallback<GetAllProvinceEntity> callBackResult, String areaId) {
		Map<String, String> params = new HashMap<String, String>();
		// The parent area id goes under father, and area is always sent empty, so only the parent
		// id selects which child cities come back.
		params.put("father", areaId);
		params.put("area", "");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_CHILD_CITY), params, callBackResult);
	}

	/** 获取车辆总数 */
	public static void getCarTotolByUserId(BaseListResultCallback<CarNumberEntity> callBackResult, String userId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.LINE_PUBLISH_CAR_TOTOL_BY_USERID), params, callBackResult);
	}

	public static void linePublishListByUserId(BaseListResultCallback<LinePublisListEntity> callBackResult,
			String userId, String city) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		// The city filter travels under the key mCity, the same key the cargo and route publish
		// methods use.
		params.put("mCity", city);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.LINE_PUBLISH_LIST_BY_USERID), params, callBackResult);
	}

	/** 消息中心 */
	public static void messageListinfo(BaseListResultCallback<UserMessageEntity> callBackResult, String memberId,
			String pageNum) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("memberId", memberId);
		// pageNum is passed through as the caller's text, so paging is driven entirely by the
		// caller counting pages.
		params.put("pageNum", pageNum);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.USER_MESSAGE_FIRST), params, callBackResult);
	}

	/**
	 * 消息 详情
	 */
	public static void messageListSecondinfo(BaseListResultCallback<MessageSecondEntity> callBackResult,
			String messageId) {
		Map<String, String> params = new HashMap<String, String>();
		// The message detail calls send a single messageId; this one posts to the goods detail
		// endpoint.
		params.put("messageId", messageId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.USER_MESSAGE_SECOND_GOODS), params, callBackResult);
	}

	/**
	 * 信息线路消息
	 */
	public static void messageListSecondLineinfo(BaseListResultCallback<MessageSecondEntity> callBackResult,
			String messageId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("messageId", messageId);
		// Same key as messageListSecondinfo but a different endpoint, with the response parsed
		// into the same MessageSecondEntity type.
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.USER_MESSAGE_SECOND_LINE), params, callBackResult);
	}

	/** 根据用户ID获取信息(分页) */
	public static void lineLoadPublishListByUserId(BaseLoadListResultCallBack<LinePublisListEntity> callBackResult,
			String userId, String city) {
		// Same endpoint and keys as linePublishListByUserId; only the callback differs, so
		// load-more pages are handled by a BaseLoadListResultCallBack.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		params.put("mCity", city);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.LINE_PUBLISH_LIST_BY_USERID), params, callBackResult);
	}

	/** 删除线路 */
	public static void delLinePublishItemById(BaseResultCallback<NullEntity> callBackResult, int id) {
		Map<String, String> params = new HashMap<String, String>();
		// Only the line id is sent for deletion, with no user id alongside it.
		params.put("id", id + "");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.DEL_LINE_PUBLISH_ITEM_BY_ID), params, callBackResult);
	}

	/** 恢复线路 */
	public static void rePublishLineById(BaseResultCallback<NullEntity> callBackResult, int id, String userId) {
		Map<String, String> params = new HashMap<String, String>();
		// Restoring a line sends the line id together with the user id supplied by the caller.
		params.put("id", id + "");
		params.put("userId", userId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.RE_PUBLISH_LINE_BY_ID), params, callBackResult);
	}

	public static Map<String, String> getBaseParams() {
		// Returns a new map holding os=android on each call, so a caller can add keys to it
		// without touching any other request's map.
		Map<String, String> params = new HashMap<String, String>();
		params.put("os", "android");
		return params;
	}

	public static String makeRequestUrl(String subUrl) {
		// subUrl is appended directly after the base, which ends in a slash, so a path with a
		// leading slash would give a double slash; the joined string is then handed to
		// HostConstants.serverUrl for the final address.
		return HostConstants.serverUrl("https://api.freight.example:8082/" + subUrl);
	}

	// ======================================车辆管理=======================================
	//获取车辆列表
	public static void getCarList(BaseListResultCallback<CarManageListEntity> baseListResultCallback, String memberId) {
		Map<String, String> params = new HashMap<String, String>();
		// The memberId argument is sent under the key userId for the vehicle list.
		params.put("userId", memberId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_CAR_LIST), params, baseListResultCallback);
	}
	//加载更多车辆列表
	public static void getLoadCarList(BaseLoadListResultCallBack<CarManageListEntity> baseListResultCallback, String memberId) {
		// Same request as getCarList, with a load-more callback to handle extra pages.
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", memberId);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_CAR_LIST), params, baseListResultCallback);
	}
	//增加车辆信息
	public static void addCarMessage(BaseResultCallback<NullEntity> baseResultCallback, CarManageListEntity car) {
		Map<String, String> params = new HashMap<String, String>();
		// Numeric fields are turned into text by concatenation with an empty string, while phone,
		// carNumber and carType are placed as the entity returns them.
		params.put("userId", car.getUserId()+"");
		params.put("phone", car.getPhone());
		params.put("carNumber", car.getCarNumber());
		params.put("carType", car.getCarType()); 
		params.put("maxLoad", car.getMaxLoad()+"");
		params.put("carLength", car.getCarLength()+"");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.ADD_CAR), params, baseResultCallback);
	}
	//修改车辆信息
	public static void modifyCarMessage(BaseResultCallback<NullEntity> baseResultCallback, CarManageListEntity car) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", car.getUserId()+"");
		// Modifying sends the car id as well, so the server knows which record to update; the
		// other fields match addCarMessage.
		params.put("id", car.getId()+"");
		params.put("carNumber", car.getCarNumber());
		params.put("carType", car.getCarType());
		params.put("maxLoad",car.getMaxLoad()+"");
		params.put("carLength",car.getCarLength()+"");
		params.put("phone", car.getPhone());
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.UPDATE_CAR), params, baseResultCallback);
	}
	//根据id删除车辆信息
	public static void deleteCar(BaseResultCallback<NullEntity> baseResultCallback, int id) {
		Map<String, String> params = new HashMap<String, String>();
		// Deletion sends only the car id.
		params.put("id", id+"");
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.DELETE_CAR), params, baseResultCallback);
	}
	//根据id查询车辆信息
	public static void getCarById(BaseResultCallback<CarManageListEntity> baseResultCallback, int id) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", id+"");
		// The reply for this id is parsed into a single CarManageListEntity.
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.GET_CAR_BY_ID), params, baseResultCallback);
	}
	
	// ======================================货源发布=======================================
	public static void addMemberAddress(BaseResultCallback<NullEntity> baseResultCallback,GoodPublishListEntity entity) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", entity.getUserId()+"");
		params.put("userType", AccountHelper.getUserType() + "");
		// For a company account, createUserId is set to the entity's own userId; for any other
		// user type it is copied from the entity's createUserId field.
		if(Constants.UserType.COMPANY == AccountHelper.getUserType()){
			params.put("createUserId", entity.getUserId() +"");
		}else{
			params.put("createUserId", entity.getCreateUserId());
		}
		params.put("f_detail", entity.getF_detail());
		params.put("f_provinceId", entity.getF_provinceId()+"");
		params.put("s_detail", entity.getS_detail());
		params.put("s_provinceId", entity.getS_provinceId()+"");
		params.put("goodsName", entity.getGoodsName());
		params.put("totalWeight", entity.getTotalWeight()+"");
		params.put("totalSize", entity.getTotalSize()+"");
		params.put("hundredweight", entity.getHundredweight()+"");
		params.put("price", entity.getPrice()+"");
		params.put("userMobile", entity.getUserMobile());
		params.put("f_cityId", entity.getF_cityId()+"");
		params.put("f_areaId", entity.getF_areaId()+"");
		params.put("s_cityId", entity.getS_cityId()+"");
		params.put("s_areaId", entity.getS_areaId()+"");
		params.put("sendDate", entity.getSendDate());
		params.put("sendDateType", entity.getSendDateType()+"");
		params.put("endDate", entity.getEndDate());
		params.put("endDateType", entity.getEndDateType()+"");
		// When a car-type label is present, its server code overwrites the entity's carType, so
		// the caller's entity is changed as a side effect; for example "冷藏车" becomes 2, while a
		// null or empty label leaves the existing carType to be sent.
		if(entity.getCarTypeString() != null && !"".equals(entity.getCarTypeString())){
			entity.setCarType(getServerNumOfCartype(entity.getCarTypeString()));
		}
		params.put("carLength", entity.getCarLength()+"");
		params.put("carType", entity.getCarType()+"");
		// Same pattern for the send type: a non-empty label such as "整车" sets sendGoodsType to 1
		// on the entity before it is sent.
		if(entity.getSendGoodsTypeString() != null && !"".equals(entity.getSendGoodsTypeString())){
			entity.setSendGoodsType(getServerNumOfSendType(entity.getSendGoodsTypeString()));
		}
		params.put("sendGoodsType", entity.getSendGoodsType()+"");
		params.put("priceUnitType", entity.getPriceUnitType()+"");
		params.put("goodsType", entity.getGoodsType()+"");
		params.put("mCity", entity.getmCity());
		// remark is the last field added before posting the new cargo entry.
		params .put("remark", entity.getRemark());
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.ADD_MEMBER_ADDRESS), params, baseResultCallback);
	}

	public static void modifyMemberAddress(BaseResultCallback<NullEntity> baseResultCallback,GoodPublishListEntity entity) {
		Map<String, String> params = new HashMap<String, String>();
		// The entry id is sent so the server updates that record; oldCreateUserId is sent next to
		// the new createUserId so both the previous and the current creator ids reach the server.
		params.put("id",entity.getId()+"");
		params.put("userId", entity.getUserId()+"");
		params.put("userType", AccountHelper.getUserType() + "");
		params.put("oldCreateUserId", entity.getOldCreateUserId());
		// Same company rule as in addMemberAddress for choosing the createUserId value.
		if(Constants.UserType.COMPANY == AccountHelper.getUserType()){
			params.put("createUserId", entity.getUserId() +"");
		}else{
			params.put("createUserId", entity.getCreateUserId());
		}
		params.put("f_detail", entity.getF_detail());
		params.put("f_provinceId", entity.getF_provinceId()+"");
		params.put("s_detail", entity.getS_detail());
		params.put("s_provinceId", entity.getS_provinceId()+"");
		params.put("goodsName", entity.getGoodsName());
		params.put("totalWeight", entity.getTotalWeight()+"");
		params.put("totalSize", entity.getTotalSize()+"");
		params.put("hundredweight", entity.getHundredweight()+"");
		params.put("price", entity.getPrice()+"");
		params.put("userMobile", entity.getUserMobile());
		params.put("f_cityId", entity.getF_cityId()+"");
		params.put("f_areaId", entity.getF_areaId()+"");
		params.put("s_cityId", entity.getS_cityId()+"");
		params.put("s_areaId", entity.getS_areaId()+"");
		params.put("sendDate", entity.getSendDate());
		params.put("sendDateType", entity.getSendDateType()+"");
		params.put("endDate", entity.getEndDate());
		params.put("endDateType", entity.getEndDateType()+"");
		// As in addMemberAddress, a non-empty label overwrites the entity's carType before it is
		// read for the parameter on the next lines.
		if(entity.getCarTypeString() != null && !"".equals(entity.getCarTypeString())){
			entity.setCarType(getServerNumOfCartype(entity.getCarTypeString()));
		}
		params.put("carLength", entity.getCarLength()+"");
		params.put("carType", entity.getCarType()+"");
		// The send-type label, when present, is converted and written back to the entity in the
		// same way.
		if(entity.getSendGoodsTypeString() != null && !"".equals(entity.getSendGoodsTypeString())){
			entity.setSendGoodsType(getServerNumOfSendType(entity.getSendGoodsTypeString()));
		}
		params.put("sendGoodsType", entity.getSendGoodsType()+"");
		params.put("priceUnitType", entity.getPriceUnitType()+"");
		params.put("goodsType", entity.getGoodsType()+"");
		params.put("mCity", entity.getmCity());
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.MODIFY_MEMBER_ADDRESS), params, baseResultCallback);
	}

	public static void addCarLine(BaseResultCallback<NullEntity> callBackResult,LinePublisListEntity lineEntity){
		Map<String, String> params = new HashMap<String, String>();
		// The route's creator id from the entity goes out under the key memberId.
		params.put("memberId", lineEntity.getCreateUserId());
		// A route carries up to three start slots and five end slots, each with its own province,
		// city and area ids, numbered by suffix (none, 2, 3 and so on).
		params.put("s_provinceId", lineEntity.getS_provinceId());
		params.put("s_provinceId2", lineEntity.getS_provinceId2());
		params.put("s_provinceId3", lineEntity.getS_provinceId3());
		params.put("e_provinceId", lineEntity.getE_provinceId());
		params.put("e_provinceId2", lineEntity.getE_provinceId2());
		params.put("e_provinceId3", lineEntity.getE_provinceId3());
		params.put("e_provinceId4", lineEntity.getE_provinceId4());
		params.put("e_provinceId5", lineEntity.getE_provinceId5());
		// Route dates use the keys sentDate and sentDateType, spelled differently from sendDate in
		// the cargo calls; each key has to match what its endpoint reads.
		params.put("sentDate", lineEntity.getSentDate());
		params.put("sentDateType", lineEntity.getSentDateType());
		params.put("carId", lineEntity.getCarId() + "");
		params.put("startCity", lineEntity.getStartCity());
		params.put("s_cityId", lineEntity.getS_cityId());
		params.put("s_cityId2", lineEntity.getS_cityId2());
		params.put("s_cityId3", lineEntity.getS_cityId3());
		params.put("endCity", lineEntity.getEndCity());
		params.put("e_cityId", lineEntity.getE_cityId());
		params.put("e_cityId2", lineEntity.getE_cityId2());
		params.put("e_cityId3", lineEntity.getE_cityId3());
		params.put("e_cityId4", lineEntity.getE_cityId4());
		params.put("e_cityId5", lineEntity.getE_cityId5());
		params.put("s_areaId", lineEntity.getS_areaId());
		params.put("s_areaId2", lineEntity.getS_areaId2());
		params.put("s_areaId3", lineEntity.getS_areaId3());
		params.put("e_areaId", lineEntity.getE_areaId());
		params.put("e_areaId2", lineEntity.getE_areaId2());
		params.put("e_areaId3", lineEntity.getE_areaId3());
		params.put("e_areaId4", lineEntity.getE_areaId4());
		params.put("e_areaId5", lineEntity.getE_areaId5());
		params.put("endDate", lineEntity.getEndDate());
		params.put("endDateType", lineEntity.getEndDateType());
		// onLineHours, carId, price and unitType are turned into text by concatenation, while the
		// slot ids are placed as the entity returns them.
		params.put("onLineHours", lineEntity.getOnLineHours()+"");
		params.put("sendGoodsType", lineEntity.getSendGoodsType());
		params.put("price", lineEntity.getPrice() + "");
		params.put("unitType", lineEntity.getUnitType() + "");
		params.put("mCity", lineEntity.getmCity());
		params.put("remark", lineEntity.getRemark());
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.ADD_CAR_LINE), params, callBackResult);
	}
	public static void modifyCarLine(BaseResultCallback<NullEntity> callBackResult,LinePublisListEntity lineEntity){
		Map<String, String> params = new HashMap<String, String>();
		// Modifying a route identifies the editor with updateUserId and the route with id, instead
		// of the memberId used by addCarLine.
		params.put("updateUserId", lineEntity.getUpdateUserId());
		params.put("id", lineEntity.getId()+"");
		params.put("s_provinceId", lineEntity.getS_provinceId());
		params.put("s_provinceId2", lineEntity.getS_provinceId2());
		params.put("s_provinceId3", lineEntity.getS_provinceId3());
		params.put("e_provinceId", lineEntity.getE_provinceId());
		params.put("e_provinceId2", lineEntity.getE_provinceId2());
		params.put("e_provinceId3", lineEntity.getE_provinceId3());
		params.put("e_provinceId4", lineEntity.getE_provinceId4());
		params.put("e_provinceId5", lineEntity.getE_provinceId5());
		params.put("sentDate", lineEntity.getSentDate());
		params.put("sentDateType", lineEntity.getSentDateType());
		params.put("carId", lineEntity.getCarId() + "");
		// Here startCity is concatenated with an empty string, so a null value is sent as the text
		// "null", whereas addCarLine places the value itself.
		params.put("startCity", lineEntity.getStartCity()+"");
		params .put("s_cityId", lineEntity.getS_cityId());
		params.put("s_cityId2", lineEntity.getS_cityId2());
		params.put("s_cityId3", lineEntity.getS_cityId3());
		params.put("endCity", lineEntity.getEndCity());
		params.put("e_cityId", lineEntity.getE_cityId());
		params.put("e_cityId2", lineEntity.getE_cityId2());
		params.put("e_cityId3", lineEntity.getE_cityId3());
		params.put("e_cityId4", lineEntity.getE_cityId4());
		params.put("e_cityId5", lineEntity.getE_cityId5());
		params.put("s_areaId", lineEntity.getS_areaId());
		params.put("s_areaId2", lineEntity.getS_areaId2());
		params.put("s_areaId3", lineEntity.getS_areaId3());
		params.put("e_areaId", lineEntity.getE_areaId());
		params.put("e_areaId2", lineEntity.getE_areaId2());
		params.put("e_areaId3", lineEntity.getE_areaId3());
		params.put("e_areaId4", lineEntity.getE_areaId4());
		params.put("e_areaId5", lineEntity.getE_areaId5());
		params.put("endDate", lineEntity.getEndDate());
		params.put("endDateType", lineEntity.getEndDateType());
		params.put("onLineHours", lineEntity.getOnLineHours()+"");
		params.put("sendGoodsType", lineEntity.getSendGoodsType());
		params.put("price", lineEntity.getPrice() + "");
		params.put("unitType", lineEntity.getUnitType() + "");
		params.put("mCity", lineEntity.getmCity());
		// The modify request ends with mCity and posts to MODIFY_CAR_LINE.
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.MODIFY_CAR_LINE), params, callBackResult);
	}
	
	// ======================================数值转换和判断=======================================
	public static int getServerNumOfCartype(String cartype) {
		// Starts at 4, the same code as "其他", so any label not in the list, including null, maps
		// to 4; the literal is placed first in each equals call so a null label never throws. For
		// example "集装箱" gives 8 and an unknown label gives 4.
		int carNum = 4;
		if ("厢式货车".equals(cartype)) {
			carNum = 0;
		} else if ("敞车".equals(cartype)) {
			carNum = 1;
		} else if ("冷藏车".equals(cartype)) {
			carNum = 2;
		} else if ("保温车".equals(cartype)) {
			carNum = 3;
		} else if ("其他".equals(cartype)) {
			carNum = 4;
		} else if ("高栏车".equals(cartype)) {
			carNum = 5;
		} else if ("平板车".equals(cartype)) {
			carNum = 6;
		} else if ("活鲜水车".equals(cartype)) {
			carNum = 7;
		} else if ("集装箱".equals(cartype)) {
			carNum = 8;
		} else if ("不限".equals(cartype)) {
			carNum = 9;
		}
		return carNum;
	}

	public static int getServerNumOfSendType(String sendType) {
		// Starts at 2, the code for "不限", so null or an unknown label yields 2; "零担" gives 0 and
		// "整车" gives 1.
		int sendnum = 2;
		if ("零担".equals(sendType)) {
			sendnum = 0;
		} else if ("整车".equals(sendType)) {
			sendnum = 1;
		} else if ("不限".equals(sendType)) {
			sendnum = 2;
		}
		return sendnum;
	}

	/**
	 * 货源列表点击item进入货源信息
	 */
	public static void messageGoodDetailItemById(BaseResultCallback<FindGoodEntity> callBackResult, String id) {

		Map<String, String> params = new HashMap<String, String>();
		// One cargo id is posted to the FIND_GOOD_LIST_BY_CONDITION_PAGE endpoint, and the reply
		// is parsed as a single FindGoodEntity.
		params.put("id", id);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.FIND_GOOD_LIST_BY_CONDITION_PAGE), params,
				callBackResult);
	}

	/**
	 * 车源管理点击item进入车源信息
	 */
	public static void messageLineDetailItemById(BaseResultCallback<MessageLineDetailEntity> callBackResult, String id) {

		Map<String, String> params = new HashMap<String, String>();
		// One route id is posted to FIND_CAR_LIST_BY_CONDITION_PAGE, with the reply parsed as a
		// MessageLineDetailEntity.
		params.put("id", id);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.FIND_CAR_LIST_BY_CONDITION_PAGE), params,
				callBackResult);
	}

	/**
	 * 从服务器获取城市信息
	 */
	public static void chooseCityfromServer(BaseResultCallback<CityChooseEntity> callBackResult, String city) {

		Map<String, String> params = new HashMap<String, String>();
		// The city name goes out under the key area and the reply is parsed into a
		// CityChooseEntity.
		params.put("area", city);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.CITY_CHOOSE_NORMAL), params, callBackResult);
	}

	/**
	 * 信息再次推送
	 */
	public static void chooseLineMessageAgain(BaseResultCallback<MessageAgainEntity> baseResultCallback, String id) {

		Map<String, String> params = new HashMap<String, String>();
		// The message id is sent under id to the USER_MESSAGE_line endpoint, with the reply parsed
		// as a MessageAgainEntity.
		params.put("id", id);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.USER_MESSAGE_line), params, baseResultCallback);
	}

	/**
	 * 获取新的推送消息数量
	 */
	public static void getMessageCount(BaseResultCallback<MessageAgainEntity> baseResultCallback, String id) {
		Map<String, String> params = new HashMap<String, String>();
		// The id argument is sent under memberId, and the count comes back in a MessageAgainEntity
		// like the re-push call.
		params.put("memberId", id);
		OkHttpClientManager.postAsyn(makeRequestUrl(Urls.MESSAGE_COUNT), params, baseResultCallback);
	}
}

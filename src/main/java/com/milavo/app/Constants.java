/*
 * Shared constant tables for the app, grouped into nested interfaces: default query values,
 * preference keys, user and sex codes, event-bus tags, array type indexes, call-source page codes,
 * and edit and update codes. Callers read these by name. Each numeric group is its own code space,
 * so a value means something only within its group.
 */
package com.milavo.app;

public interface Constants {

	String DEFAULT_AREA_VALUE = "1";
    String DEFAULT_MAX_PAGE = "10"; // 分页目前设定的默认的每页数量
	String MD5_KEY = "YOUR_MD5_KEY";

	/**
	 * Key names for stored preference entries; renaming one makes values saved under the old key
	 * unreachable.
	 */
	public interface SharedPreferences {

		String login = "login";
		String user = "user";
		String city = "normal_city_shoye";
		String phone = "phone";
		String isComplete = "is_complete";
		String norm = "sp_nongst";
	}

	public interface UserType {
		int UN_SET = 0;
		int PERSON = 1;
		int COMPANY = 2;
	}

	public interface AD {
		String AD_MARKET_ID = "";
		String AD_STYLE = "03";
		String AD_NUMBER = "";
	}

	public interface Sex {
		public static final int MALE = 1;
		public static final int FEMALE = 2;
	}

	/**
	 * One string key plus three mode codes, 1 to 3, for the shared login, register and password
	 * screen.
	 */
	public interface LoginRegisterPwd {
		public static final String LOGIN_REGISTER_PWD = "loginpwd";
		public static final int REGISTER = 1;
		public static final int FORGET_PWD = 2;
		public static final int MODIFY_PWD = 3;
	}

	public interface EventBusTags {
		/**
		 * A single shared instance for every caller, usable as a placeholder event object.
		 */
		public static final Object DEFAULT_OBJECT = new Object();
		public static final String TAG_FIND_CAR = "findcar";
		public static final String TAG_FIND_GOOD = "findgood";
		public static final String TAG_PUBLISH_GOOD = "publishgood";
		public static final String TAG_ADD_GOOD_GET_AREA = "add_good_set_area";
		public static final String TAG_ADD_LINE_GET_AREA = "add_line_set_area";
		public static final String TAG_REGRESH_PUBLIC_GOOD="refresh_public_good";
		public static final String TAG_REFRESH_PUBLICH_LINE="refresh_publish_line";
		public static final String TAG_MODIFY_CITY = "modifycity";
		public static final String TAG_UPDATE_SELECT_COMPANY = "update_select_company";
	}

	public interface ArrayType {
		// 车型的Type
		int CAR_TYPE = 0;
		// 货物类型的Type
		int GOOD_TYPE = 1;
		// 百公里Type
		int HUNDRED_WEIGHT_TYPE = 2;
		// 距离Type
		int DISTANCE_TYPE = 3;
	}

	/**
	 * Page codes sent with call statistics; FindCarAdapter passes FIND_CAR_PAGE as the first
	 * argument of CallPhoneStatisticsRequest.
	 */
	public interface CallPhoneFromPage {
		String FIND_GOOD_PAGE = "WYZH";
		String FIND_CAR_PAGE = "WYZC";
		String GOOD_DETAIL_PAGE = "HYXQ";

	}

	/**
	 * These codes start at 0, while UpdateUserMsgType below starts at 1 with different meanings,
	 * so the two sets must not be mixed.
	 */
	public interface ModifyBasicMsg {

		public static final String MODIFY_BASIC_ID = "modify_basic_id";

		public static final int MODIFY_USER_NAME = 0;
		public static final int MODIFY_COMPANY_NAME = 1;
		public static final int MODIFY_COMPANY_CONTANCT = 2;
	}

	public interface UpdateUserMsgType {

		public static final int UPDATE_TYPE = 1;
		public static final int UPDATE_USER_NAME = 2;
		public static final int UPDATE_COMPANY_NAME = 3;
		public static final int UPDATE_COMPANY_CONTACT = 4;
		public static final int UPDATE_USER_SEX = 5;
	}

	/**
	 * Two codes, 1 and 2, that tell a start choice from an end choice.
	 */
	public interface StartOrEnd {

		public static final int START = 1;

		public static final int END = 2;

	}


}

/*
 * Shows the personal center: the user's photo, name, company, phone, score, authentication status
 * and unread-message badge, with rows that lead to the related screens. initView binds the views
 * and fills them from SpUtils and AccountHelper. onResumeM then fires three independent requests,
 * and their callbacks refresh the cached profile, the labels and the badge in whatever order they
 * return. The reason field is shared state: the user-info callback stores it and the
 * authentication row passes it on, so it is empty until that request has succeeded. onClick routes
 * each row to an activity or to a helper that confirms before logging out or calling, or that runs
 * the update check.
 */
package com.milavo.nongst.vu;

import com.milavo.app.HostConstants;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.app.AppManager;
import com.milavo.app.Constants;
import com.milavo.app.MyApp;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.AuthStatusEntity;
import com.milavo.nongst.entity.PersonEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.AboutActivity;
import com.milavo.nongst.ui.activity.AuthenticationCenterActivity;
import com.milavo.nongst.ui.activity.CarManageListActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.ui.activity.MessageManagementActivity;
import com.milavo.nongst.ui.activity.OnlineServiceActivity;
import com.milavo.nongst.ui.activity.PersonInfoActivity;
import com.milavo.nongst.ui.activity.RegisterActivity;
import com.milavo.nongst.ui.activity.ScoreDetailActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.DevicesUtil;
import com.milavo.nongst.util.DimensionPixelUtil;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.squareup.okhttp.Request;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingVu extends BaseVu implements PtrHandler {

    private TextView setting_name_tv;
    private TextView setting_company_tv;
    private TextView location_tv;
    private TextView setting_score_number_tv;
    private TextView credit_detail_tv;
    private TextView message_tv;
    private TextView car_manage_tv;
    private TextView about_tv = null;
    private PtrFrameLayout store_house_ptr_frame = null;
    private TextView modify_pwd_tv;
    private TextView logout_tv;
    private RelativeLayout relativeLayout;
    private TextView setting_phone_tv = null;
    private TextView online_customer_service_tv = null;
    private TextView call_phone_tv = null;
    private ImageView userImageView;
    private TextView update_tv;
    private TextView userAuthStatus_tv;
    private TextView authCenter_tv;
    public static final int TO_MODIFY_NAME_CODE = 1;
    public static final int TO_MODIFY_COMPANY_NAME_CODE = 2;
    public static final int TO_MODIFY_COMPANY_CONTACT_CODE = 3;
    private RelativeLayout authRelativelayout;
    private ImageView iv_message_count;
    private TextView tv_message_count;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        iv_message_count = $(R.id.iv_message);
        tv_message_count = $(R.id.tv_message_count);

        userImageView = $(R.id.setting_icon);
        update_tv = $(R.id.update_tv);
        userAuthStatus_tv = $(R.id.tv_user_confirm_status);
        authRelativelayout = $(R.id.rlyt_person_auth);
        relativeLayout = $(R.id.rlyt_person);
        online_customer_service_tv = $(R.id.online_customer_service_tv);
        call_phone_tv = $(R.id.call_phone_tv);
        setting_phone_tv = $(R.id.setting_phone_tv);
        setting_score_number_tv = $(R.id.setting_score_number_tv);
        location_tv = $(R.id.setting_location_tv);
        authCenter_tv = $(R.id.confirm_info_tv);
        StoreHouseHeader header = new StoreHouseHeader(mActivity);
        header.setPadding(0, DevicesUtil.dip2px(UIUtils.getContext(), 15), 0, 0);
        header.setTextColor(UIUtils.getResources().getColor(R.color.colorPrimary));
        header.initWithString("L O A D I N G");
        message_tv = $(R.id.message_tv);
        logout_tv = $(R.id.logout_tv);
        car_manage_tv = $(R.id.car_manage_tv);
        credit_detail_tv = $(R.id.credit_detail_tv);
        modify_pwd_tv = $(R.id.modify_pwd_tv);


        setting_company_tv = $(R.id.setting_company_tv);
        setting_name_tv = $(R.id.setting_name_tv);
        about_tv = $(R.id.about_tv);

        // Read once here from "location_city" with an empty default; onResumeM does not refresh
        // it.
        location_tv.setText(SpUtils.getString("location_city", ""));

        // The company name is passed as the format argument of the company_name string resource.
        setting_company_tv.setText(UIUtils.getString(R.string.company_name, AccountHelper.getCompanyName()));
        setting_phone_tv.setText(AccountHelper.getUserPhone());

        // Must come after setting_name_tv and setting_company_tv are bound above, since it writes
        // to both.
        showContentByUserTypeMet();
    }

    @Override
    protected void initData() {
        // Requires AccountHelper.getUser() to be non-null; onRefreshBegin also runs this.
        AccountHelper.getUser().getMemberId();
    }

    /**
     * TextUtils.isEmpty rejects both null and empty URLs, and in that case nothing is loaded and
     * the current image stays. Otherwise ImageLoader shows the image using options built from the
     * ead_portrait mipmap and a rounded displayer whose 30dp radius is converted to pixels.
     */
    private void getUserPhoto(String andupurl) {
        if (!TextUtils.isEmpty(andupurl)) {
            ImageLoader.getInstance().displayImage(andupurl, userImageView, MyApp.getInstance().initDisplayImageOptions(
                    R.mipmap.ead_portrait, new RoundedBitmapDisplayer(DimensionPixelUtil.dip2px(mActivity, 30))));
        }
    }

    @Override
    protected void initListener() {

        relativeLayout.setOnClickListener(this);
        message_tv.setOnClickListener(this);
        logout_tv.setOnClickListener(this);

        car_manage_tv.setOnClickListener(this);
        credit_detail_tv.setOnClickListener(this);
        modify_pwd_tv.setOnClickListener(this);
        about_tv.setOnClickListener(this);

        online_customer_service_tv.setOnClickListener(this);
        call_phone_tv.setOnClickListener(this);

        authRelativelayout.setOnClickListener(this);

        update_tv.setOnClickListener(this);
    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.title_person_center);
    }

    /**
     * 退出登录
     */
    private void logoutMet() {
        // Confirmation dialog with yes and no labels; only the confirm button gets a listener
        // here.
        final SweetAlertDialog logoutDialog = DialogUtils.getInstance().createChooseDialog(mActivity, UIUtils.getString(R.string.sure_to_logout), UIUtils.getString(R.string.yes), UIUtils.getString(R.string.no));
        logoutDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                logoutDialog.dismiss();
                // The user is cleared first, then every activity tracked by AppManager is finished
                // before LoginActivity is started from mActivity.
                AccountHelper.setUser(null);
                AppManager.getAppManager().finishAllActivity();
                ActivityUtils.startActivity(mActivity, LoginActivity.class, true);
            }
        }).show();
    }

    @Deprecated
    public void changeName(final String oldName, int codeFlag) {
    }

    /**
     * Company accounts show the contact name and the company label, and person accounts show the
     * user name and hide the company label. Any other type only logs an error and leaves both
     * views as they were.
     */
    private void showContentByUserTypeMet() {
        if (Constants.UserType.COMPANY == AccountHelper.getUserType()) {
            setting_name_tv.setText(AccountHelper.getCompanyContactName());
            setting_company_tv.setVisibility(View.VISIBLE);
        } else if (Constants.UserType.PERSON == AccountHelper.getUserType()) {
            setting_name_tv.setText(AccountHelper.getUserName());
            setting_company_tv.setVisibility(View.GONE);
        } else {
            LogUtils.e("StuB!!!!--傻蛋");
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs after the switch, so BaseVu's handling follows every click, matched
        // or not.
        switch (view.getId()) {
            case R.id.rlyt_person:
                ActivityUtils.startActivity(mActivity, PersonInfoActivity.class, false);
                break;
            case R.id.message_tv:
                ActivityUtils.startActivity(mActivity, MessageManagementActivity.class, false);
                break;
            case R.id.rlyt_person_auth:
                Bundle bundle1 = new Bundle();
                // Passes the rejection text from the last successful user-info response, or "" if
                // no response has arrived yet.
                bundle1.putString("reason", reason);
                ActivityUtils.startActivity(mActivity, AuthenticationCenterActivity.class, bundle1, false);
                break;
            case R.id.car_manage_tv:
                carManageMet();
                break;
            case R.id.credit_detail_tv:
                ActivityUtils.startActivity(mActivity, ScoreDetailActivity.class, false);
                break;
            case R.id.modify_pwd_tv:
                Bundle pwdBundle = new Bundle();
                // RegisterActivity is reused here; the LOGIN_REGISTER_PWD extra set to MODIFY_PWD
                // selects its password-change mode.
                pwdBundle.putInt(Constants.LoginRegisterPwd.LOGIN_REGISTER_PWD, Constants.LoginRegisterPwd.MODIFY_PWD);
                ActivityUtils.startActivity(mActivity, RegisterActivity.class, pwdBundle, false);
                break;
            case R.id.call_phone_tv:
                callPhoneMet();
                break;
            case R.id.online_customer_service_tv:
                onlineServiceMet();
                break;
            case R.id.update_tv:
                checkUpdateMet();
                break;
            case R.id.about_tv:
                ActivityUtils.startActivity(mActivity, AboutActivity.class, false);
                break;
            case R.id.logout_tv:
                logoutMet();
                break;
            default:
                break;
        }
        super.onClick(view);
    }

    /**
     * 检查更新
     */
    private void checkUpdateMet() {
        // Auto popup is turned off so the listener below decides what to show. The listener has to
        // be registered before forceUpdate at the end starts the check, or the result would not
        // reach it.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        final SweetAlertDialog loadingDialog = DialogUtils.getInstance().createLoadingDialog(mActivity, "检查中...");
        loadingDialog.show();
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {


            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
                loadingDialog.dismiss();
                // The loading dialog is closed for every status. Status 0 opens Umeng's update
                // dialog, 1 shows is_last_version, 2 and 3 both show out_of_time, and any other
                // status shows nothing. Each dialog is skipped while the activity is finishing, so
                // none is attached to a closing window.
                switch (updateStatus) {
                    case 0: // has update
                        if (!mActivity.isFinishing()) {
                            UmengUpdateAgent.showUpdateDialog(mActivity, updateResponse);
                        }
                        break;
                    case 1: // has no update
                        if (!mActivity.isFinishing()) {
                            new DialogUtils().createNormDialog(mActivity, R.string.is_last_version).show();
                        }
                        break;
                    case 2:
                    case 3:
                        if (!mActivity.isFinishing()) {
                            new DialogUtils().createNormDialog(mActivity, R.string.out_of_time).show();
                        }
                        break;
                    default:
                }
            }
        });

        // Starts the check with the application instance as context, while the dialogs in the
        // listener use mActivity.
        UmengUpdateAgent.forceUpdate(MyApp.getInstance());
    }

    private void onlineServiceMet() {
        ActivityUtils.startActivity(mActivity, OnlineServiceActivity.class, false);
    }

    /**
     * 确认后拨打客服电话
     */
    private void callPhoneMet() {
        // Asks before dialing; only the confirm listener places the call.
        final SweetAlertDialog warnDialog = DialogUtils.getInstance().createChooseDialog(mActivity, "确定要拨打电话吗?", UIUtils.getString(R.string.yes), UIUtils.getString(R.string.no));
        warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                warnDialog.dismiss();
                // ACTION_CALL dials the number directly without opening the dialer, which on
                // Android needs the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                mActivity.startActivity(intent);

            }
        }).show();
    }

    /**
     * Written only in the user-info success callback and read only when the authentication row is
     * clicked.
     */
    private String reason = "";

    /**
     * Requires a logged-in user for memberId. The three requests run independently, so the labels,
     * cached values and badge may update in any order; each callback touches only its own views.
     */
    public void onResumeM() {
        String memberId = AccountHelper.getUser().getMemberId();
        ApiRequest.getUserInfo(new BaseResultCallback<PersonEntity>(mActivity) {

            @Override
            public void onBefore(Request request) {
                setIsShowProgressDialog(false);
            }

            @Override
            public void onSuccessMet(PersonEntity user) {
                // An empty URL skips both the load and the cache write, so an earlier "user_photo"
                // value stays.
                if (!"".equals(user.getAndupurl())) {
                    getUserPhoto(user.getAndupurl());
                    SpUtils.putString("user_photo", user.getAndupurl());
                }
                // Saves the city under the same key that SetTypeVu.onResumeM displays.
                SpUtils.putString("city_oo_choose", user.getCityName());
                reason = user.getNstRjReason();
                AccountHelper.setUserName(user.getRealName());
                AccountHelper.setCompanyName(user.getCompanyName());
                AccountHelper.setCompanyContactPeople(user.getCompanyContact());
                SpUtils.putInt("CertificationType", user.getCertificationType());
                // The type comes from AccountHelper, not from this response, while the names shown
                // are the ones just written there; company accounts also refresh the company label
                // with the plain name.
                if (Constants.UserType.COMPANY == AccountHelper.getUserType()) {
                    setting_company_tv.setText(AccountHelper.getCompanyName());
                    setting_name_tv.setText(AccountHelper.getCompanyContactName());
                } else {
                    setting_name_tv.setText(AccountHelper.getUserName());
                }
                // The score is turned into text and passed to the score_a format string, so an
                // integral of 120 is passed as "120".
                setting_score_number_tv.setText(UIUtils.getString(R.string.score_a, user.getIntegral() + ""));
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, memberId);

        ApiRequest.getUserAuthInfo(new BaseResultCallback<AuthStatusEntity>(mActivity) {
            @Override
            public void onSuccessMet(AuthStatusEntity baseEntity) {
                if (baseEntity != null) {
                    // Statuses 0, 1 and 2 each pick a label. Any other value leaves the label as
                    // it was but is still stored under "auth_status". A null entity shows
                    // auth_status_no and stores nothing.
                    if (baseEntity.getNstStatus() == 0) {
                        userAuthStatus_tv.setText(mActivity.getResources().getString(R.string.auth_status_has_hand));
                    } else if (1 == baseEntity.getNstStatus()) {
                        userAuthStatus_tv.setText(mActivity.getResources().getString(R.string.auth_status_has_confirm));
                    } else if (2 == baseEntity.getNstStatus()) {
                        userAuthStatus_tv.setText(mActivity.getResources().getString(R.string.auth_status_has_no));
                    }
                    int status = baseEntity.getNstStatus();
                    SpUtils.putInt("auth_status", status);
                } else {
                    userAuthStatus_tv.setText(mActivity.getResources().getString(R.string.auth_status_no));
                }
            }
        }, memberId);

        getUnreadCountMet(memberId);
    }

    /**
     * 查询未读消息数
     */
    private void getUnreadCountMet(String memberId) {

        // The member id is posted under the "messageId" key to the getNewCount endpoint, using a
        // fresh AsyncHttpClient for each call.
        RequestParams params = new RequestParams();
        params.put("messageId", memberId);
        AsyncHttpClient client = new AsyncHttpClient();
        String url = HostConstants.serverUrl("https://api.app.example:8082/pushNstMessage/getNewCount");
        client.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    // getInt throws JSONException when "object" is missing or not a number, and
                    // the catch below only prints it, so the badge keeps its previous state. For
                    // example, an object of 5 shows both badge views with "5".
                    String count = String.valueOf(jsonobject.getInt("object"));
                    // A count of 0 hides the badge and number.
                    if (!"0".equals(count)) {
                        iv_message_count.setVisibility(View.VISIBLE);
                        tv_message_count.setVisibility(View.VISIBLE);

                       tv_message_count.setText(count);
                    } else {
                        iv_message_count.setVisibility(View.GONE);
                        tv_message_count.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure only calls the parent handler, so the badge keeps its previous state.
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 车辆管理，个人用户需先设置昵称
     */
    private void carManageMet() {
        // Only person accounts whose name is still the literal placeholder "未设置" are stopped with
        // a prompt; company accounts always go through.
        if (Constants.UserType.PERSON == AccountHelper.getUserType() && TextUtils.equals("未设置", AccountHelper.getUserName())) {
            MsgUtils.showCenterInfo(mActivity, "请先设置昵称和性别");
        } else {
            ActivityUtils.startActivity(mActivity, CarManageListActivity.class, false);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when PtrDefaultHandler reports that the content can be pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull-to-refresh runs initData, not onResumeM, so none of the three requests is sent
        // again.
        initData();
    }
}

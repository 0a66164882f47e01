/*
 * Collects the account type and profile fields that finish a registration and sends them all in
 * one UpdateUserMsgRequest. initData presets the form from AccountHelper's user. The radio-group
 * listener and showExtraContentMet switch which block of fields is visible, and onResumeM fills
 * the common-city label and cityId from SpUtils. The confirm button runs setTypeMet, which
 * validates by type and posts the request. On success it marks the profile complete, copies the
 * submitted values into AccountHelper and opens HomeActivity. initData and initListener rely on
 * the views bound in initView.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.UpdateUserMsgRequest;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.SelectAreaActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;

public class SetTypeVu extends BaseVu {


    private RadioGroup set_type_rg = null;
    private RadioButton set_type_rb1 = null, set_type_rb2 = null;
    private Button btn_choose_sure = null;
    private LinearLayout person_container = null, company_name_container = null, company_contact_container = null;
    private EditText person_name_et = null, company_name_et = null, company_contact_et = null;
    private EditText recommend_et = null;
    /**
     * Empty until onResumeM reads the "city_id" preference; setTypeMet sends whatever value it
     * holds, an empty one included.
     */
    private String cityId = "";//默认常用城市号
    private TextView cityTextView = null;
    private RelativeLayout cityRelativeLayout;
    private EditText city_et;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_set_type;
    }

    @Override
    protected void initView() {
        set_type_rg = $(R.id.set_type_rg);
        set_type_rb1 = $(R.id.set_type_rb1);
        set_type_rb2 = $(R.id.set_type_rb2);
        btn_choose_sure = $(R.id.btn_choose_sure);
        person_container = $(R.id.person_container);
        company_name_container = $(R.id.company_name_container);
        company_contact_container = $(R.id.company_contact_container);
        person_name_et = $(R.id.person_name_et);
        company_name_et = $(R.id.company_name_et);
        company_contact_et = $(R.id.company_contact_et);
        recommend_et = $(R.id.recommend_et);
        cityRelativeLayout = $(R.id.rlyt_center_location);
        cityTextView = $(R.id.tv_center_location);


    }

    /**
     * Not an override: the owner has to call it. Each call re-reads both the label and cityId, so
     * values written to SpUtils while another screen was open show up here; both default to the
     * empty string.
     */
    public void onResumeM() {
        cityTextView.setText(SpUtils.getString("city_oo_choose", ""));
        /**
         * 设置常用城市
         */
        cityId = SpUtils.getString("city_id", "");
    }


    @Override
    protected void initData() {
        // A logged-in user whose level is anything but "2" is locked to the person type: rb2 is
        // checked, both buttons are disabled and the person block is shown. The real name is
        // prefilled and stays editable only when it is empty. With no user, or with level "2", the
        // company block is shown instead.
        if (AccountHelper.getUser() != null && !TextUtils.equals("2", AccountHelper.getUser().getLevel())) {
            showExtraContentMet(false);
            set_type_rb2.setChecked(true);
            set_type_rb2.setEnabled(false);
            set_type_rb1.setEnabled(false);
            String realName = AccountHelper.getUser().getRealName();
            person_name_et.setText(realName);
            if (TextUtils.isEmpty(realName)) {
                person_name_et.setEnabled(true);
            } else {
                person_name_et.setEnabled(false);
            }
        } else {
            showExtraContentMet(true);
        }
    }

    @Override
    protected void initListener() {
        cityRelativeLayout.setOnClickListener(this);
        btn_choose_sure.setOnClickListener(this);

        // Only rb1 shows the company block; any other id, including -1 when the group is cleared,
        // shows the person block.
        set_type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == set_type_rb1.getId()) {
                    showExtraContentMet(true);
                } else {
                    showExtraContentMet(false);
                }
            }
        });

    }

    /**
     * 是否显示商户身份的补充内容
     *
     * @param isShow true显示，false不显示
     */
    private void showExtraContentMet(boolean isShow) {
        // The person block and the two company blocks always get opposite visibility, so exactly
        // one set of inputs is on screen.
        if (isShow) {
            person_container.setVisibility(View.GONE);
            company_name_container.setVisibility(View.VISIBLE);
            company_contact_container.setVisibility(View.VISIBLE);
        } else {
            person_container.setVisibility(View.VISIBLE);
            company_name_container.setVisibility(View.GONE);
            company_contact_container.setVisibility(View.GONE);
        }
    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.title_finish_data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Opens SelectAreaActivity marked as a start place coming from the find-goods page; no
            // result is handled here, and the chosen city is read later through onResumeM.
            case R.id.rlyt_center_location:
                Bundle bundle = new Bundle();
                bundle.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                bundle.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectAreaActivity.class, bundle, false);
                break;
            case R.id.btn_choose_sure:
                setTypeMet();
        }
    }

    private void setTypeMet() {
        final int userType;
        // rb1 means company; any other state, including nothing checked, counts as person.
        if (set_type_rb1.isChecked()) {
            userType = Constants.UserType.COMPANY;
        } else {
            userType = Constants.UserType.PERSON;
        }
        // trim drops outer whitespace and replace removes every inner space, so " a b c " becomes
        // "abc"; other inner whitespace such as tabs stays.
        final String userName = person_name_et.getEditableText().toString().trim().replace(" ", "");
        final String companyName = company_name_et.getEditableText().toString().trim().replace(" ", "");
        final String companyContact = company_contact_et.getEditableText().toString().trim().replace(" ", "");
        final String recommend_number = recommend_et.getEditableText().toString().trim().replace(" ", "");

        // Company needs both the company name and the contact, while person needs only the name;
        // the referral number is optional for both.
        if ((Constants.UserType.COMPANY == userType && (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyContact)))
                || (Constants.UserType.PERSON == userType && TextUtils.isEmpty(userName))) {
            MsgUtils.showCenterInfo(mActivity, "请先完善资料");
        } else if (Constants.UserType.COMPANY == userType && TextUtils.isEmpty(cityTextView.getText().toString())) {
            MsgUtils.showCenterInfo(mActivity, "请上传常用城市");
        } else {
            // Every field goes into the request whatever the type, with the type sent as its
            // decimal string, so text typed into the hidden block before switching type is
            // submitted too.
            new UpdateUserMsgRequest(Constants.UpdateUserMsgType.UPDATE_TYPE, userType + "", userName, companyName, companyContact, recommend_number, cityId).postRequest(new BaseResultCallback<NullEntity>(mActivity) {
                @Override
                public void onSuccessMet(NullEntity baseEntity) {
                    // SplashVu reads this flag together with the login state to go straight to
                    // HomeActivity on later launches.
                    SpUtils.putBoolean(Constants.SharedPreferences.isComplete, true);
                    AccountHelper.setUserType(userType);
                    AccountHelper.setUserName(userName);
                    AccountHelper.setCompanyName(companyName);
                    AccountHelper.setCompanyContactPeople(companyContact);
                    ActivityUtils.startActivity(mActivity, HomeActivity.class, true);
                }
            });

        }
    }
}

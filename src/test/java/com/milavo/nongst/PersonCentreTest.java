/*
 * Drives SettingActivity under Robolectric with a stored user and checks what it shows and which
 * screens it starts: profile and certification fields, the name editor's checks, the points list,
 * a password change by verification code, the version check, the statement pages, customer service
 * and logging out. Each test begins with openPersonCentre, which fills the shared controller and
 * setting fields that the rest of the test acts on. Values changed on child screens are checked
 * back on the centre only after controller.pause().resume() or controller.newIntent, which replay
 * the lifecycle a user causes by returning to it.
 */
package com.milavo.nongst;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ListView;

import com.milavo.app.HostConstants;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.ui.activity.AboutActivity;
import com.milavo.nongst.ui.activity.AgreementActivity;
import com.milavo.nongst.ui.activity.AuthenticationCenterActivity;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.ui.activity.ModifyNameActivity;
import com.milavo.nongst.ui.activity.OnlineServiceActivity;
import com.milavo.nongst.ui.activity.PersonInfoActivity;
import com.milavo.nongst.ui.activity.RegisterActivity;
import com.milavo.nongst.ui.activity.ScoreDetailActivity;
import com.milavo.nongst.ui.activity.SetPwdActivity;
import com.milavo.nongst.ui.activity.SettingActivity;
import com.milavo.nongst.ui.activity.WebActivity;
import com.milavo.nongst.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The person centre (SettingActivity) and what it opens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonCentreTest extends AppHarness {
    /**
     * Holds the centre from the latest openPersonCentre call, so a test can pause, resume or hand
     * it a new intent after working on the screens it opened.
     */
    private ActivityController<SettingActivity> controller;
    private SettingActivity setting;

    /**
     * Called first in every test; calling it again, as pointsListTheMembersMovements does,
     * replaces controller and setting with a centre for another user.
     */
    private void openPersonCentre(String mobile, String name) {
        storeUser(mobile);
        // Stored before the activity is built; companyCentreShowsTheMembersRecords expects this
        // city among the texts the centre shows.
        SpUtils.putString("location_city", "武汉市");
        controller = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        setting = controller.get();
        // Returns only once the given name is on screen, so each test carries on from a centre
        // that already shows the user's records.
        waitForText(setting, name);
    }

    /**
     * Collected afresh on each call, so it reflects the centre at that moment.
     */
    private List<String> shown() {
        return texts(setting.getWindow().getDecorView());
    }

    @Test
    public void companyCentreShowsTheMembersRecords() {
        openPersonCentre("13800000001", "张经理");
        waitForText(setting, "已认证");
        waitForText(setting, "40积分");
        for (String text : new String[]{"武汉顺达物流有限公司", "13800000001", "武汉市"}) {
            // shown() is read twice so the failure message lists every text visible when the check
            // failed.
            assertTrue(text + " in " + shown(), shown().contains(text));
        }
        // The member's avatar address must have been saved under user_photo by the time the
        // records are shown.
        assertEquals("http://127.0.0.1/avatar1.png", SpUtils.getString("user_photo", ""));
        assertFalse(setting.findViewById(R.id.tv_message_count).isShown());
    }

    @Test
    public void personalCentreShowsTheNameAndNoCompany() {
        openPersonCentre("13800000002", "李四");
        waitForText(setting, "认证未通过");
        waitForText(setting, "50积分");
        // Member 13800000002 is expected to have no company, so the company line stays hidden.
        assertFalse(setting.findViewById(R.id.setting_company_tv).isShown());
    }

    @Test
    public void nameEditIsCheckedStoredAndShownOnReturn() {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.rlyt_person);
        PersonInfoActivity info = next(setting, PersonInfoActivity.class);
        click(info, R.id.person_info_name_tv);
        ModifyNameActivity modify = next(info, ModifyNameActivity.class);
        // A lone space must be refused as empty, while "李 四" below must be refused for its inner
        // space, so the two messages are checked separately.
        type(modify, R.id.name_et, " ");
        click(modify, R.id.btn_base_head_rightButton1);
        waitForMessage(modify, "请确保内容不为空");
        type(modify, R.id.name_et, "李 四");
        click(modify, R.id.btn_base_head_rightButton1);
        waitForMessage(modify, "确保内容不能包含空格");
        type(modify, R.id.name_et, "李小四");
        click(modify, R.id.btn_base_head_rightButton1);
        waitFor("the name to be saved", modify::isFinishing);
        // Robolectric passes no result between activities by itself, so the result
        // ModifyNameActivity set before finishing is handed to PersonInfoActivity by hand, with
        // the intent that started it.
        Shadows.shadowOf(info).receiveResult(modify.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(modify).getResultIntent());
        waitForText(info, "李小四");

        // The centre must show the new name only after it has been paused and resumed, as when the
        // user comes back to it.
        controller.pause().resume();
        waitForText(setting, "李小四");
    }

    @Test
    public void certificationIsSubmittedWithTheReasonShownAndThenPending() {
        openPersonCentre("13800000002", "李四");
        waitForText(setting, "认证未通过");
        // the reason comes with the member's records
        waitForText(setting, "50积分");
        click(setting, R.id.rlyt_person_auth);
        AuthenticationCenterActivity auth = next(setting, AuthenticationCenterActivity.class);
        // The reason for the refusal must already be on the certification screen when it opens,
        // next to the refused status.
        assertTrue(texts(auth.getWindow().getDecorView()).contains("身份证号码与姓名不符"));
        assertTrue(texts(auth.getWindow().getDecorView()).contains("认证未通过"));
        type(auth, R.id.auth_link_man_et, "李四");
        type(auth, R.id.auth_id_card_et, "420100199001011234");
        click(auth, R.id.auth_submit_bt);
        waitFor("the form to close", auth::isFinishing);
        // After the form closes, resuming the centre must show the pending status 审核中.
        controller.pause().resume();
        waitForText(setting, "审核中");
    }

    @Test
    public void pointsListTheMembersMovements() throws Exception {
        openPersonCentre("13800000001", "张经理");
        click(setting, R.id.credit_detail_tv);
        ScoreDetailActivity points = next(setting, ScoreDetailActivity.class);
        ListView list = (ListView) points.findViewById(R.id.score_detail_lv);
        // Waits until the adapter holds exactly three movements before reading the rows.
        waitFor("the points", () -> list.getAdapter().getCount() == 3);
        List<String> rows = rowTexts(list);
        // The list's first text must be the description 兑换礼品; amounts are shown with their sign,
        // -30 for a spend and +50 for a gain.
        assertEquals("兑换礼品", rows.get(0));
        assertTrue(rows.contains("-30"));
        assertTrue(rows.contains("+50"));
        assertFalse(points.findViewById(R.id.score_detail_no_data_tv).isShown());

        // Member 13800000004 has no movements, so only the empty-state text must become visible.
        openPersonCentre("13800000004", "王师傅");
        click(setting, R.id.credit_detail_tv);
        ScoreDetailActivity none = next(setting, ScoreDetailActivity.class);
        waitFor("no points", () -> none.findViewById(R.id.score_detail_no_data_tv).isShown());

        // left before its request fails, the screen shows no dialog
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // Points HostConstants.SERVER_PROPERTY at a local socket that listens but never
            // replies, so the next points request hangs until the connection is closed.
            System.setProperty(HostConstants.SERVER_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort());
            click(setting, R.id.credit_detail_tv);
            next(setting, ScoreDetailActivity.class).finish();
            // accept blocks until the request connects; closing at once makes that request fail
            // only after the screen has already finished.
            silent.accept().close();
        }
        waitAWhile(1000);
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes if there is no latest dialog, if it is not showing, or if it does not carry 请求失败.
        assertFalse(latest != null && latest.isShowing() && texts(latest.getWindow().getDecorView()).contains("请求失败"));
    }

    @Test
    public void passwordChangeReturnsToTheRunningCentre() throws Exception {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.modify_pwd_tv);
        RegisterActivity register = next(setting, RegisterActivity.class);
        type(register, R.id.register_phone_et, "13800000002");
        click(register, R.id.register_get_verification_code_bt);
        // The code is read from the server's record for this number, so the test waits until one
        // has been issued.
        waitFor("the verify code", () -> server.verifyCode("13800000002") != null);
        type(register, R.id.register_verification_code_et, server.verifyCode("13800000002"));
        click(register, R.id.register_bt);
        SetPwdActivity setPwd = next(register, SetPwdActivity.class);
        type(setPwd, R.id.set_pwd_one, "888888");
        type(setPwd, R.id.set_pwd_again, "888888");
        click(setPwd, R.id.register_bt);
        // SetPwdActivity must start SettingActivity again; since the centre is declared
        // singleTask, Android would give that intent to the running centre instead of creating
        // one, which controller.newIntent reproduces.
        Intent back = waitForStart(setPwd, SettingActivity.class);
        ActivityInfo info = setting.getPackageManager().getActivityInfo(new ComponentName(setting, SettingActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        controller.newIntent(back);
        waitForText(setting, "修改密码成功");

        // The old password 123456 must now be refused with 账号或密码错误 and the new 888888 accepted,
        // leading to HomeActivity.
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.btn_login);
        waitForDialog("账号或密码错误");
        type(login, R.id.et_login_pwd, "888888");
        click(login, R.id.btn_login);
        next(login, HomeActivity.class);
    }

    @Test
    public void updateCheckSaysThisIsTheLatestVersion() {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.update_tv);
        waitForDialog("已是最新版本");
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheStatements() {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.about_tv);
        AboutActivity about = next(setting, AboutActivity.class);
        // The About screen must show the version label 版本号：1.0 among its texts.
        assertTrue(texts(about.getWindow().getDecorView()).contains("版本号：1.0"));
        click(about, R.id.update_check_tv);
        waitForDialog("已是最新版本");
        click(about, R.id.agreement_tv);
        AgreementActivity agreement = next(about, AgreementActivity.class);
        click(agreement, R.id.legal_statement_tv);
        // Each statement opens WebActivity with the page name in EXTRAS_DATA: statement.html here,
        // agrement_android_nst.html for the licence.
        assertEquals("statement.html", next(agreement, WebActivity.class).getIntent().getStringExtra(WebActivity.EXTRAS_DATA));
        click(agreement, R.id.license_agreement_tv);
        assertEquals("agrement_android_nst.html", next(agreement, WebActivity.class).getIntent().getStringExtra(WebActivity.EXTRAS_DATA));

        // RegisterActivity is opened directly with loginpwd set to 1; its terms link must open
        // agreement.html.
        RegisterActivity register = open(RegisterActivity.class, new Intent().putExtra("loginpwd", 1));
        click(register, R.id.register_readme_link);
        assertEquals("agreement.html", next(register, WebActivity.class).getIntent().getStringExtra(WebActivity.EXTRAS_DATA));
    }

    @Test
    public void customerServiceIsCalledOrOpened() {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.call_phone_tv);
        // The call starts only after confirming the dialog, and the started intent must be
        // ACTION_CALL to tel:4000000000.
        confirm("确定要拨打电话吗?");
        Intent call = Shadows.shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        click(setting, R.id.online_customer_service_tv);
        next(setting, OnlineServiceActivity.class);
    }

    @Test
    public void logOutForgetsTheUserAndTheLauncherThenGoesToLogin() {
        openPersonCentre("13800000002", "李四");
        click(setting, R.id.logout_tv);
        confirm("确定要退出登录吗?");
        // Logging out must clear the stored user, finish the centre and start LoginActivity.
        assertNull(AccountHelper.getUser());
        assertTrue(setting.isFinishing());
        next(setting, LoginActivity.class);

        SplashActivity splash = open(SplashActivity.class, new Intent());
        // Runs five seconds of main-looper time so that any start the launcher posts with a delay
        // comes due; with no stored user it must go to login.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(5, java.util.concurrent.TimeUnit.SECONDS);
        next(splash, LoginActivity.class);
    }
}

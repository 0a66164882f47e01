/*
 * Robolectric tests that drive the account screens as a user would, through helpers inherited from
 * AppHarness (open, type, click, next, waitFor) and the server field it exposes. Each test starts
 * on login or register, follows the activity chain with next, and checks the screen reached, the
 * dialogs shown, the values AccountHelper holds, and the member records the server keeps. The
 * fixed members are 13800000001 with a complete profile, 13800000002 for the password reset, and
 * 13800000003 with no user type yet, each with password 123456 at the start.
 */
package com.milavo.nongst;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.ui.activity.RegisterActivity;
import com.milavo.nongst.ui.activity.SelectAreaActivity;
import com.milavo.nongst.ui.activity.SetPwdActivity;
import com.milavo.nongst.ui.activity.SetTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The account jobs, each from its screen against the backend stand-in: log in, register,
 * forgotten password, complete the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppHarness {

    private static LoginActivity loginScreen() {
        // A fresh Intent with no extras opens the login screen in its default state.
        return open(LoginActivity.class, new Intent());
    }

    /**
     * Returns the login activity itself so the caller can look for the next started activity or a
     * dialog.
     */
    private static Activity logIn(String mobile, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.et_login_phone, mobile);
        type(login, R.id.et_login_pwd, password);
        // Login is only enabled when both fields hold non-blank text, as the button test below
        // checks.
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void memberWithCompleteProfileLogsInToHome() {
        Activity login = logIn("13800000001", "123456");
        // next takes the activity that login started, as HomeActivity; the account then holds
        // member id 1 and the phone typed.
        next(login, HomeActivity.class);
        assertEquals("1", AccountHelper.getUserId());
        assertEquals("13800000001", AccountHelper.getUserPhone());
    }

    @Test
    public void memberWithoutTypeLogsInToCompleteProfile() {
        // A member with no user type yet is sent to complete the profile instead of home.
        next(logIn("13800000003", "123456"), SetTypeActivity.class);
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        Activity login = logIn("13800000001", "654321");
        // The server's refusal appears in a dialog, and no activity is started.
        waitForDialog("账号或密码错误");
        assertEquals(null, Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginButtonStaysDisabledUntilBothFieldsHoldText() {
        LoginActivity login = loginScreen();
        Button button = (Button) login.findViewById(R.id.btn_login);
        type(login, R.id.et_login_phone, "13800000001");
        assertFalse(button.isEnabled());
        // Spaces alone don't count as text, so the button stays off.
        type(login, R.id.et_login_pwd, "   ");
        assertFalse(button.isEnabled());
        type(login, R.id.et_login_pwd, "123456");
        assertTrue(button.isEnabled());
    }

    @Test
    public void unreachableServerShowsRequestFailed() {
        // With the server stopped, the request fails at the connection and shows the generic
        // failure dialog rather than a server message.
        server.stop();
        logIn("13800000001", "123456");
        waitForDialog("请求失败");
    }

    /** On the register screen (mode 1 or 2): asks for a code and waits until it is texted. */
    private String requestCode(RegisterActivity register, String mobile) {
        type(register, R.id.register_phone_et, mobile);
        click(register, R.id.register_get_verification_code_bt);
        // The code is read back from the server's record, since the test has no phone to receive
        // the text.
        waitFor("the verify code", () -> server.verifyCode(mobile) != null);
        return server.verifyCode(mobile);
    }

    private Activity setPassword(RegisterActivity register, String code, String password) {
        type(register, R.id.register_verification_code_et, code);
        click(register, R.id.register_bt);
        SetPwdActivity setPwd = next(register, SetPwdActivity.class);
        type(setPwd, R.id.set_pwd_one, password);
        type(setPwd, R.id.set_pwd_again, password);
        // The set-password screen reuses the register_bt id for its confirm button.
        click(setPwd, R.id.register_bt);
        return setPwd;
    }

    @Test
    public void newUserRegistersSetsPasswordAndIsLoggedIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_new_user_toRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        String code = requestCode(register, "13912345678");
        TextView codeButton = (TextView) register.findViewById(R.id.register_get_verification_code_bt);
        // the countdown starts when the app has the server's answer, and ticks each second
        waitFor("the countdown", () -> {
            // Idles the main looper in 100 ms steps so the countdown's delayed ticks run until the
            // label shows the resend countdown.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return codeButton.getText().toString().startsWith("重新发送(");
        });

        // A newly registered member has no user type, so setting the password leads to profile
        // completion.
        next(setPassword(register, code, "abc123"), SetTypeActivity.class);
        assertEquals("13912345678", AccountHelper.getUserPhone());
        // the new member can log in with that password from now on
        next(logIn("13912345678", "abc123"), SetTypeActivity.class);
    }

    @Test
    public void registeringRefusesAnEmptyPhoneAWrongCodeAndAKnownPhone() {
        // The loginpwd extra set to 1 opens the register screen directly, without going through
        // login.
        Intent intent = new Intent().putExtra("loginpwd", 1);
        RegisterActivity register = open(RegisterActivity.class, intent);
        click(register, R.id.register_get_verification_code_bt);
        waitForText(register, "手机号码不能为空");

        String code = requestCode(register, "13912345678");
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(register, R.id.register_verification_code_et, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.register_bt);
        waitForDialog("验证码错误");

        // 13800000001 is an existing member, so the server refuses to send it a code.
        type(register, R.id.register_phone_et, "13800000001");
        click(register, R.id.register_get_verification_code_bt);
        waitForDialog("该手机号已注册");
        // the title bar's back arrow leaves the screen
        click(register, R.id.btn_base_head_leftButton1);
        assertTrue(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheMemberLoggedIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pwd);
        RegisterActivity register = next(login, RegisterActivity.class);
        String code = requestCode(register, "13800000002");
        // The reset path ends at HomeActivity because this member's profile is already complete.
        next(setPassword(register, code, "654321"), HomeActivity.class);

        // The old password must now be refused.
        logIn("13800000002", "123456");
        waitForDialog("账号或密码错误");
        next(logIn("13800000002", "654321"), HomeActivity.class);
    }

    @Test
    public void personalProfileIsCompletedWithARealName() {
        SetTypeActivity setType = next(logIn("13800000003", "123456"), SetTypeActivity.class);
        // set_type_rb2 selects the personal profile, which the server records as userType 1.
        click(setType, R.id.set_type_rb2);
        type(setType, R.id.person_name_et, "王五");
        type(setType, R.id.recommend_et, "13800000001");
        click(setType, R.id.btn_choose_sure);
        next(setType, HomeActivity.class);
        assertEquals(1, server.member("13800000003").getIntValue("userType"));
        assertEquals("王五", server.member("13800000003").getString("realName"));
        assertEquals(1, AccountHelper.getUserType());
    }

    @Test
    public void companyProfileNeedsTheUsualCityPickedFromTheAreaTree() {
        // The controller is kept so the screen can be paused and resumed after area selection
        // returns.
        ActivityController<SetTypeActivity> controller = nextController(logIn("13800000003", "123456"), SetTypeActivity.class);
        SetTypeActivity setType = controller.get();
        type(setType, R.id.company_name_et, "宜昌果品公司");
        type(setType, R.id.company_contact_et, "赵六");
        click(setType, R.id.btn_choose_sure);
        // A company profile without the usual city is refused with this message.
        waitForText(setType, "请上传常用城市");

        click(setType, R.id.rlyt_center_location);
        SelectAreaActivity select = next(setType, SelectAreaActivity.class);
        ListView list = (ListView) select.findViewById(R.id.select_area_lv);
        // Province, then city, then district; touching the district finishes the selection screen.
        touchItem(list, "湖北省");
        touchItem(list, "宜昌市");
        touchItem(list, "西陵区");
        assertTrue(select.isFinishing());
        // Resuming is what puts the chosen city on screen; without it the label would not update.
        controller.pause().resume();
        assertEquals("宜昌市", ((TextView) setType.findViewById(R.id.tv_center_location)).getText().toString());

        click(setType, R.id.btn_choose_sure);
        next(setType, HomeActivity.class);
        assertEquals(2, server.member("13800000003").getIntValue("userType"));
        // The city is sent as its area code, 420500 for the city picked above.
        assertEquals("420500", server.member("13800000003").getString("ccityIds"));
        assertEquals("宜昌果品公司", server.member("13800000003").getString("companyName"));
    }
}

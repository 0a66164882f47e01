package com.milavo.nongst;

import android.content.Intent;
import android.os.Looper;

import com.milavo.nongst.entity.LoginResultEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Checks where SplashActivity sends the user: to LoginActivity when nobody is stored, and to
 * HomeActivity when a user and a complete profile are stored; it builds its own state without
 * AppHarness.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesLoginWhenNobodyIsLoggedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time pass so that the splash screen's move to login can
        // happen.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Login is built from the intent the splash screen started, as the system would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.et_login_phone));
        assertNotNull(login.findViewById(R.id.et_login_pwd));
    }

    @Test
    public void launcherGoesHomeForAStoredUserWithACompleteProfile() {
        LoginResultEntity user = new LoginResultEntity();
        user.setMemberId("1");
        user.setUserType(2);
        // A member id, a user type and the is_complete flag are all stored before the splash
        // screen starts.
        AccountHelper.setUser(user);
        SpUtils.putBoolean("is_complete", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Here the next activity is read without running the clock forward, unlike the first test.
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Routes the app start. If the user is logged in and the isComplete flag set by SetTypeVu is true,
 * initLayoutId starts HomeActivity, then turns the toolbar off and still returns the splash
 * layout. initData schedules a jump to LoginActivity 3000 ms later unless the activity is already
 * finishing at that point.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.widget.ImageView;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;

public class SplashVu extends BaseVu {
    private ImageView splash_iv = null;



    @Override
    protected int initLayoutId() {
        if(AccountHelper.isLogin() && SpUtils.getBoolean(Constants.SharedPreferences.isComplete,false)){
            ActivityUtils.startActivity(mActivity,HomeActivity.class,true);
        }
        setHasToolBar(false);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        splash_iv = $(R.id.splash_iv);
    }

    @Override
    protected void initData() {
        // The finishing check happens once, when the jump is scheduled; the runnable itself does
        // not check again.
        if (!mActivity.isFinishing()) {

            splash_iv.postDelayed(new Runnable() {
                @Override
                public void run() {
                        ActivityUtils.startActivity(mActivity, LoginActivity.class, true);
                }
            }, 3000);

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.title_home);
    }
}

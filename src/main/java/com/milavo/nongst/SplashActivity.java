/*
 * Splash screen activity that binds SplashVu as its view and does nothing extra on binding.
 */
package com.milavo.nongst;

import com.milavo.nongst.base.BaseActivity;
import com.milavo.nongst.vu.SplashVu;

public class SplashActivity extends BaseActivity<SplashVu> {
    @Override
    protected Class<SplashVu> getVuClass() {
        return SplashVu.class;
    }

    @Override
    protected void onBindVu() {

    }
}

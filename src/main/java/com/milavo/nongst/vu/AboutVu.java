/*
 * Builds the About screen, which shows the app version and handles two rows: one opens the
 * statement-and-agreement screen and one runs a manual update check. The BaseVu hooks supply the
 * layout, bind the views, fill in the version text and register this class as the click listener.
 * The update check shows a loading dialog, registers a result listener with the Umeng update agent
 * and then forces the check. The listener closes the dialog and shows a dialog that matches the
 * returned status.
 */
package com.milavo.nongst.vu;

import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.milavo.app.MyApp;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.ui.activity.AgreementActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.AppUtils;
import com.milavo.nongst.util.UIUtils;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AboutVu extends BaseVu {
	
	private TextView agreement_tv;
	private TextView update_check_tv;


	private TextView version_num = null;
	
	@Override
	protected int initLayoutId() {
		return R.layout.activity_about;
	}

	@Override
	protected void initView() {
		update_check_tv = $(R.id.update_check_tv);
		agreement_tv = $(R.id.agreement_tv);
		version_num=$(R.id.version_num);
	}

	@Override
	protected void initData() {
		// Formats the installed version name into the version_number string resource.
		version_num.setText(UIUtils.getString(R.string.version_number, AppUtils.getVersionName(MyApp.getInstance())));
	}

	@Override
	protected void initListener() {
		update_check_tv.setOnClickListener(this);
		agreement_tv.setOnClickListener(this);
	}
	
	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.about);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_check_tv:
			checkUpdateMet();
			break;
		case R.id.agreement_tv:
			// 声明和协议
			ActivityUtils.startActivity(mActivity, AgreementActivity.class, false);
			break;

		default:
			break;
		}
		// Runs after the local cases, so every click also reaches the BaseVu handling.
		super.onClick(v);
	}
	
	/**检查更新 */
	private void checkUpdateMet(){
		// 检查更新
		UmengUpdateAgent.setUpdateAutoPopup(false);
		final SweetAlertDialog loadingDialog = DialogUtils.getInstance().createLoadingDialog(mActivity, "检查中...");
		loadingDialog.show();
		
		// The listener is registered before forceUpdate so it is in place when the result comes
		// back. It closes the loading dialog for every status, and a status other than 0 to 3
		// shows nothing else.
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
				loadingDialog.dismiss();
				switch (updateStatus) {
				case 0: // has update
					// Each branch skips its dialog when the activity is already finishing, so no
					// dialog is shown on a screen that is closing.
					if (!mActivity.isFinishing()) {
						UmengUpdateAgent.showUpdateDialog(mActivity, updateInfo);
					}
					break;
				case 1: // has no update
					if (!mActivity.isFinishing()) {
						new DialogUtils().createNormDialog(mActivity, R.string.is_last_version).show();
					}
					break;
				case 2:
				case 3: // time out
					if (!mActivity.isFinishing()) {
						new DialogUtils().createNormDialog(mActivity, R.string.out_of_time).show();
					}
					break;
				}
			}
		});
		UmengUpdateAgent.forceUpdate(MyApp.getInstance());
	}
}

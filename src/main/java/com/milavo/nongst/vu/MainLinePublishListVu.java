/*
 * Shows the current user's published lines in a pull-to-refresh ListView and handles the
 * operations that LinePublishAdapter reports through operation. Both list requests send the user
 * id together with a city read from preferences when the view is built. The first load and the
 * retry use getLinePublishListLoadMet, while a pull-down and refreshListMet use
 * getLinePublishListMet. Modify and republish open LineAddOrModifyActivity with the selected
 * entry. Delete asks for confirmation, and after the server succeeds it removes the entry from
 * datas by position instead of fetching the list again.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.LinePublishAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.CarNumberEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.event.bean.ReFreshPublishLineBean;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseLoadListResultCallBack;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.LineAddOrModifyActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainLinePublishListVu extends BaseLoadVu implements
		SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener,
		LinePublishAdapter.LinePublishOperationI {

	private RefreshLayout line_publish_lv_refresh_layout;
	private ListView line_publish_lv = null;


	/**
	 * Replaced wholesale by each successful list response and shrunk in place by delItemMet;
	 * adapter positions index into it.
	 */
	private List<LinePublisListEntity> datas= null; //车源信息链表

	private List<CarNumberEntity> carNumberLists = null; //车牌号数据类型链表
	private LinePublishAdapter linePublishAdapter = null; //车源适配器
	/**
	 * Filled in initView before any request, so both list requests always send a non-null city.
	 */
	private String location = "";


	/**
	 * 初始化布局
	 */
	@Override
	protected int initLayoutId() {
		setHasToolBar(false);
		return R.layout.fragment_line_publish;
	}

	@Override
	protected int initExtraLayoutId() {
		return 0;
	}

	/**
	 * 初始化控件
	 *
	 */
	@Override
	protected void initView() {
		line_publish_lv_refresh_layout = $(R.id.line_publish_lv_refresh_layout);
		line_publish_lv = $(R.id.line_publish_lv);
		line_publish_lv_refresh_layout.setChildView(line_publish_lv);
		line_publish_lv_refresh_layout.setColorSchemeResources(
				R.color.google_blue, R.color.google_green, R.color.google_red,
				R.color.google_yellow);

		// If no "location_city" has been saved, a fixed default city name is used.
		location = SpUtils.getString("location_city","深圳市");

		datas = new ArrayList<LinePublisListEntity>();

		carNumberLists = new ArrayList<CarNumberEntity>();

		// The view is the adapter's operation callback, so every item action arrives in operation
		// with a type code, id and position.
		linePublishAdapter = new LinePublishAdapter(mActivity,datas,this);

		line_publish_lv.setAdapter(linePublishAdapter);


	}

	/**
	 * 初始化数据
	 *
	 */
	@Override
	protected void initData() {
		// The first load uses the callback variant that takes this view, which handles the empty
		// case through showEmptyLayoutP.
		getLinePublishListLoadMet();
	}

	/**
	 * 注册事件
	 *
	 */
	@Override
	protected void initListener() {
		// Only the pull-down listener is registered here, so a pull-down reaches onRefresh.
		line_publish_lv_refresh_layout.setOnRefreshListener(this);
	}

	/**
	 * @param bundle 传递Activity参数
	 */
	@Override
	public void handleIntent(Bundle bundle) {
	}

	@Override
	public String setToolBarTitle() {
		return null;
	}

	/**获取列表信息*/
	public void getLinePublishListMet() {
		// On the pull-to-refresh path the layout is chosen here: zero lines shows the no-line text
		// and image, and any other count shows the content layout; the spinner is cleared in
		// onAfter.
		ApiRequest.linePublishListByUserId(new BaseListResultCallback<LinePublisListEntity>
				(mActivity) {
			@Override
			public void onSuccessMet(List<LinePublisListEntity> t) {
				datas = t;
				if (datas.size()==0){
					showEmptyLayout(UIUtils.getResources().getString(R.string.line_publish_no_data),
							new int[]{R.mipmap.no_line_information});
				}else {
					showContentLayout();
				}

				linePublishAdapter.setData(datas);
			}

			@Override
			public void onAfter() {
				super.onAfter();
				if (line_publish_lv_refresh_layout.isRefreshing()){
					line_publish_lv_refresh_layout.setRefreshing(false);
				}
			}
		},AccountHelper.getUserId(),location);

	}

	private void getLinePublishListLoadMet() {
		// This path does not call showContentLayout itself; the empty case comes back through
		// showEmptyLayoutP.
		ApiRequest.lineLoadPublishListByUserId(new BaseLoadListResultCallBack<LinePublisListEntity>
				(mActivity,this) {

			@Override
			protected void showEmptyLayoutP() {
				showEmptyLayout(UIUtils.getResources().getString(R.string.line_publish_no_data),
						new int[]{R.mipmap.no_line_information});
			}

			@Override
			public void onSuccessMet(List<LinePublisListEntity> t) {
				datas = t;
				linePublishAdapter.setData(datas);
			}
		},AccountHelper.getUserId(),location);
	}


	@Override
	public void onLoad() {
		// No request is made: after 3000 ms on the list's message queue the loading indicator is
		// hidden and a "loaded more" toast is shown.
		line_publish_lv.postDelayed(new Runnable() {
			@Override
			public void run() {
				line_publish_lv_refresh_layout.setLoading(false);
				MsgUtils.showTOPInfo(mActivity, "已加载更多");
			}
		}, 3000);
	}

	@Override
	public void onRefresh() {
		getLinePublishListMet();
	}

	/**
	 * The adapter reports these codes; operation tests 1 and 2 explicitly and treats any other
	 * value, such as 3, as republish.
	 */
	public static final int TYPE_LINE_PUBLISH_MODIFY = 1;//路线修改
	public static final int TYPE_LINE_PUBLISH_DELETE = 2;//路线删除
	public static final int TYPE_LINE_PUBLISH_REPUBLISH = 3;//路线重新发布
	@Override
	public void operation(int type, final int id,final int position) {
		if (TYPE_LINE_PUBLISH_MODIFY == type) {  //修改事件
			Bundle bundle = new Bundle();
			// Modify sends type 2 and republish below sends type 3, both with the entity under
			// "lineInfo".
			bundle.putInt("type",2);
			bundle.putSerializable("lineInfo",datas.get(position));
			ActivityUtils.startActivity(mActivity,LineAddOrModifyActivity.class,bundle,false);
		} else if (TYPE_LINE_PUBLISH_DELETE == type) { //删除事件
			final SweetAlertDialog warnDialog = DialogUtils.getInstance().createChooseDialog(mActivity,
				"确定要删除这条记录吗?",UIUtils.getString(R.string.yes),UIUtils.getString(R.string.no));
			warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
				@Override
				public void onClick(SweetAlertDialog sweetAlertDialog) {
					warnDialog.dismiss();
					// The position is captured when the dialog is built and is used after the
					// server call to remove the entry from the local list.
					delItemMet(id,position);
				}
			});
			warnDialog.show();
		}else {  //重新发布
			Bundle bundle = new Bundle();
			bundle.putInt("type",3);
			bundle.putSerializable("lineInfo",datas.get(position));
			ActivityUtils.startActivity(mActivity,LineAddOrModifyActivity.class,bundle,false);
		}
	}

	/**
	 * On success the entry at the given index is removed locally. For example, deleting the only
	 * line leaves size 0, which shows the empty layout.
	 */
	private void delItemMet(int id,final int positon){
		ApiRequest.delLinePublishItemById(new BaseResultCallback<NullEntity>
				(mActivity) {
			@Override
			public void onSuccessMet(NullEntity t) {

				MsgUtils.showTOPInfo(mActivity,"删除成功");
				datas.remove(positon);
				if (datas.size()==0){
					showEmptyLayout(UIUtils.getResources().getString(R.string.line_publish_no_data),
							new int[]{R.mipmap.no_line_information});
				}else {
					showContentLayout();
				}
				linePublishAdapter.setData(datas);
			}
		},id);
	}
	private void rePublishLineMet(int id){
		// After the server republishes the line, the list is fetched again through the
		// pull-to-refresh path so its state shows the change.
		ApiRequest.rePublishLineById(new BaseResultCallback<NullEntity>
				(mActivity) {
			@Override
			public void onSuccessMet(NullEntity t) {
				MsgUtils.showTOPInfo(mActivity,"发布成功");
                getLinePublishListMet();
			}
		},id,AccountHelper.getUserId());
	}





	@Override
	protected void requestAgainMet() {
		// The retry action reuses the first-load path, keeping the same location.
		getLinePublishListLoadMet();
	}

	/**发布路线成功刷新列表*/
	public void refreshListMet(ReFreshPublishLineBean reFreshPublishLineBean){
		LogUtils.d("路线刷新成功过");

		// Unlike the goods list, this reload goes through the pull-to-refresh path, which also
		// picks the empty or content layout.
		getLinePublishListMet();
	}
}

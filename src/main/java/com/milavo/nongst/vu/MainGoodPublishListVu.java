/*
 * Shows the current user's published goods in a pull-to-refresh ListView and handles the delete,
 * modify and republish actions that GoodPublishAdapter reports back. The first load and the retry
 * go through getLoadData, and a pull-down goes through getDataOnce. Both replace datas with the
 * server's list and hand that list to the adapter, so item positions from the adapter index into
 * datas. Delete asks for confirmation, calls the server, and then reloads the whole list through
 * initData. Modify and republish open GoodPublishActivity with the selected entity, except when a
 * company account acts on an item a person published.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.GoodPublishAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseLoadListResultCallBack;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.GoodPublishActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MainGoodPublishListVu extends  BaseLoadVu implements
		GoodPublishAdapter.GoodPublishItemDelI, // 发布货源的点击事件回调接口
		SwipeRefreshLayout.OnRefreshListener {//下拉刷新

	//刷新视图
	private RefreshLayout good_publish_lv_refresh_layout = null;
	//商品列表展示视图
	private ListView good_publish_lv = null;
	//商品信息链表
	private List<GoodPublishListEntity> datas= null;

	//适配器
	private GoodPublishAdapter goodPublishAdapter = null;


	/**
	 * 初始化布局
	 *
	 */
	@Override
	protected int initLayoutId() {
		//隐藏头部
		setHasToolBar(false);
		return R.layout.fragment_good_publish;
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

		good_publish_lv_refresh_layout = $(R.id.good_publish_lv_refresh_layout);

		good_publish_lv = $(R.id.good_publish_lv);
		good_publish_lv_refresh_layout.setChildView(good_publish_lv);

		good_publish_lv_refresh_layout.setColorSchemeResources(
				R.color.google_blue, R.color.google_green, R.color.google_red,
				R.color.google_yellow);

		// Starts empty so the adapter has a list before any response arrives; later responses
		// replace this reference rather than filling it.
		datas = new ArrayList<GoodPublishListEntity>();

		// The view passes itself as the adapter's callback, so the adapter's item buttons land in
		// deleteM, modify and rePublish below.
		goodPublishAdapter = new GoodPublishAdapter(mActivity,datas,this);

		good_publish_lv.setAdapter(goodPublishAdapter);

	}

	/**
	 * 初始化数据
	 *
	 */
	@Override
	protected void initData() {
		// The first load uses the callback variant that takes this view, not the pull-to-refresh
		// path in getDataOnce.
		getLoadData();
	}

	//刷新获取数据
	private void getDataOnce(){

		// On the pull-to-refresh path the layout choice is made here: an empty response, for
		// example 0 items, shows the no-goods text and image, and any other size shows the content
		// layout.
		ApiRequest.getGoodListByUserId(new BaseListResultCallback<GoodPublishListEntity>
				(mActivity) {
			@Override
			public void onSuccessMet(List<GoodPublishListEntity> t) {
				// Keeping the callback's list in datas lets the later position lookups in
				// rePublish and modify read the same list the adapter shows.
				datas = t;

				if (datas.size()==0){
					showEmptyLayout(UIUtils.getResources().getString(R.string.good_publish_no_data),
							new int[]{R.mipmap.no_goods_information});
				}else {
					showContentLayout();
				}

				goodPublishAdapter.setData(datas);
			}
			@Override
			public void onAfter() {
				// The spinner is stopped in this hook rather than in onSuccessMet, and only when
				// it is still running.
				super.onAfter();
				if (good_publish_lv_refresh_layout.isRefreshing()){
					good_publish_lv_refresh_layout.setRefreshing(false);
				}
			}
		},AccountHelper.getUserId());

	}

	//加载获取数据
	private void getLoadData(){

		// Unlike getDataOnce, this leaves the empty-layout case to the callback through
		// showEmptyLayoutP and does not switch to the content layout itself.
		ApiRequest.getLoadGoodListByUserId(new BaseLoadListResultCallBack<GoodPublishListEntity>
				(mActivity, this) {

			@Override
			protected void showEmptyLayoutP() {
				showEmptyLayout(UIUtils.getResources().getString(R.string.good_publish_no_data),
						new int[]{R.mipmap.no_goods_information});
			}

			@Override
			public void onSuccessMet(List<GoodPublishListEntity> t) {
				datas = t;
				goodPublishAdapter.setData(datas);
			}

		},AccountHelper.getUserId());


	}

	/**
	 * 注册事件
	 *
	 */
	@Override
	protected void initListener() {
		// A pull-down gesture calls onRefresh, which takes the getDataOnce path.
		good_publish_lv_refresh_layout.setOnRefreshListener(this);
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


	/**
	 * 删除货源信息
	 * @param id 货源id
	 */
	@Override
	public void deleteM(final int id,final String createUserId) {
		// Nothing is sent to the server unless the confirm button of this dialog is pressed; the
		// cancel button has no listener here.
		final SweetAlertDialog warnDialog = DialogUtils.getInstance().createChooseDialog(mActivity,
				"确定要删除这条记录吗?",UIUtils.getString(R.string.yes),UIUtils.getString(R.string.no));
		warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				warnDialog.dismiss();
				deleteRealM(id,createUserId);
			}
		});
		warnDialog.show();
	}

	public void deleteRealM(int id,String createUserId){
		ApiRequest.deleteGoodPublishItemById(new BaseResultCallback<NullEntity>
				(mActivity) {
			@Override
			public void onSuccessMet(NullEntity t) {
				MsgUtils.showTOPInfo(mActivity,"删除成功");
				// After a successful delete the whole list is fetched again instead of removing
				// the item locally.
				initData();
			}
		},id, createUserId);
	}

	/**
	 * 发布货源信息
	 * @param position
	 */
	@Override
	public void rePublish(int position) {
		// Only the combination of a COMPANY account and an item whose user type is PERSON is
		// refused. For example, a company republishing its own company item passes, and a person
		// account always passes.
		if (AccountHelper.getUserType() == Constants.UserType.COMPANY && datas.get(position).getUserType() == Constants.UserType.PERSON){
			MsgUtils.showCenterInfo(mActivity,"企业不能重新发布个人的货源信息");
			return;
		}
		Bundle bundle = new Bundle();
		// The launch differs from modify only in the "type" value, which is 3 here and 2 there;
		// the entity itself goes under "goodInfo".
		bundle.putInt("type",3);
		bundle.putSerializable("goodInfo",datas.get(position));
		ActivityUtils.startActivity(mActivity,GoodPublishActivity.class,bundle,false);

	}

	/**
	 * 修改货源信息
	 * @param position
	 */
	@Override
	public void modify(int position) {

		if (AccountHelper.getUserType() == Constants.UserType.COMPANY && datas.get(position).getUserType() == Constants.UserType.PERSON){
			MsgUtils.showCenterInfo(mActivity,"企业不能修改个人的货源信息");
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putInt("type",2);
		bundle.putSerializable("goodInfo",datas.get(position));
		ActivityUtils.startActivity(mActivity,GoodPublishActivity.class,bundle,false);

	}

	@Override
	public void onRefresh() {
		getDataOnce();
	}

	@Override
	protected void requestAgainMet() {
		// The retry action uses the same loading path as the first load.
		getLoadData();
	}

	/**发布货源信息成功刷新列表*/
	public void refreshListMet(MainGoodPublishListVu event){
		LogUtils.d("货源列表刷新成功");

		// The published list is reloaded through the loading path, not the pull-to-refresh path.
		getLoadData();
	}
}

/*
 * Fetches the user's points history, shows it in a list, and shows a no-data text when the reply
 * is null or empty. initData makes the request, and onRefresh calls it again on pull-down. The
 * callback swaps in the new list, toggles the no-data view and hands the list to the adapter,
 * while onAfter stops the refresh indicators. There is no paging, so each reply replaces the whole
 * list.
 */
package com.milavo.nongst.vu;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.ScoreDetailAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.ScoreDetailEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ScoreDetailRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细界面
 */
public class ScoreDetailVu extends BaseVu implements SwipeRefreshLayout.OnRefreshListener {

	private RefreshLayout score_detail_lv_refresh_layout = null;
	private ListView score_detail_lv = null;
	private TextView score_detail_no_data_tv = null;
	private ScoreDetailAdapter mAdapter = null;

	/**
	 * Replaced by each reply rather than appended to, and it can be null after a reply.
	 */
	private List<ScoreDetailEntity> data = null;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_score_datail;
	}

	@Override
	protected void initView() {
		score_detail_lv_refresh_layout = $(R.id.score_detail_lv_refresh_layout);
		score_detail_lv = $(R.id.score_detail_lv);

		score_detail_lv_refresh_layout.setChildView(score_detail_lv);
		score_detail_lv_refresh_layout.setColorSchemeResources(
				R.color.google_blue, R.color.google_green,
				R.color.google_red, R.color.google_yellow);

		score_detail_no_data_tv = $(R.id.score_detail_no_data_tv);

		data = new ArrayList<>();
		mAdapter = new ScoreDetailAdapter(mActivity, data);
		// The adapter starts with an empty list so the ListView is bound before the reply arrives.
		score_detail_lv.setAdapter(mAdapter);
	}

	@Override
	protected void initData() {
		new ScoreDetailRequest(AccountHelper.getUserId())
				.postRequest(new BaseListResultCallback<ScoreDetailEntity>(
						mActivity) {

					@Override
					public void onSuccessMet(List<ScoreDetailEntity> list) {
						// The whole list is replaced; for example, a refresh that returns 3
						// entries leaves exactly those 3 in view.
						data = list;
						if (data == null || data.size() == 0) {
							score_detail_no_data_tv.setVisibility(View.VISIBLE);
						} else {
							score_detail_no_data_tv.setVisibility(View.GONE);
						}
						mAdapter.setData(data);
					}

					@Override
					public void onAfter() {
						super.onAfter();
						// The pull-down indicator is stopped only if it is showing, and the
						// loading one is stopped unconditionally.
						if (score_detail_lv_refresh_layout.isRefreshing()) {
							score_detail_lv_refresh_layout.setRefreshing(false);
						}
						score_detail_lv_refresh_layout.setLoading(false);
					}

				});
	}

	@Override
	protected void initListener() {
		// Only pull-down is wired; no load listener is set, so pulling up fetches nothing more.
		score_detail_lv_refresh_layout.setOnRefreshListener(this);
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_detail_score);
	}

	@Override
	public void onRefresh() {
		// A refresh re-runs the full request for the same user.
		initData();
	}

}

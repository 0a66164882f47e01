/*
 * Drives the home screen: a four-page ViewPager kept in step with a RadioGroup of tabs, a location
 * label refreshed on resume from stored preferences, and entries to area selection, settings and
 * publishing. Tab clicks move the pager, and page swipes check the matching tab through selectTab,
 * which also shows the publish button only on pages 1 and 3. Publishing on page 3 opens goods
 * publishing at once, while page 1 first fetches the user's vehicles and opens line publishing
 * only if there is at least one.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.HomeMainPagerAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.CarNumberEntity;
import com.milavo.nongst.event.bean.CarNumberData;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.GoodPublishActivity;
import com.milavo.nongst.ui.activity.LineAddOrModifyActivity;
import com.milavo.nongst.ui.activity.SelectAreaActivity;
import com.milavo.nongst.ui.activity.SettingActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the four tabs of HomeMainPagerAdapter, the location city, the person centre, and
 * publishing a new line (tab 1) or new goods (tab 3).
 */
public class HomeVu extends BaseVu implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Tab button ids in page order; index i here is treated as pager page i in both directions, so
	 * reordering one side breaks the mapping.
	 */
	private static final int[] TAB_IDS = {R.id.home_tab_find_good, R.id.home_tab_line_publish,
			R.id.home_tab_find_car, R.id.home_tab_good_publish};
	private TextView home_location_tv;
	private TextView home_person_tv;
	private TextView home_publish_tv;
	private ViewPager home_viewpager;
	private RadioGroup home_tab_rg;

	@Override
	protected int initLayoutId() {
		// Turns off the base toolbar before the layout id is returned.
		setHasToolBar(false);
		return R.layout.activity_home;
	}

	@Override
	protected void initView() {
		home_location_tv = $(R.id.home_location_tv);
		home_person_tv = $(R.id.home_person_tv);
		home_publish_tv = $(R.id.home_publish_tv);
		home_viewpager = $(R.id.home_viewpager);
		home_tab_rg = $(R.id.home_tab_rg);
	}

	@Override
	protected void initData() {
		// Keeps up to three pages on each side alive, so with four pages every fragment stays
		// loaded while switching tabs.
		home_viewpager.setOffscreenPageLimit(3);
		home_viewpager.setAdapter(new HomeMainPagerAdapter(fragmentManager));
		// Checks tab 0 and hides the publish button for the first page.
		selectTab(0);
	}

	@Override
	protected void initListener() {
		home_location_tv.setOnClickListener(this);
		home_person_tv.setOnClickListener(this);
		home_publish_tv.setOnClickListener(this);
		home_tab_rg.setOnCheckedChangeListener(this);
		home_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});
	}

	/**
	 * 每次回到首页时刷新定位城市
	 */
	public void onResumeM() {
		// Shows the stored location_city, or the default city when none has been stored yet.
		home_location_tv.setText(SpUtils.getString("location_city", "武汉市"));
	}

	private void selectTab(int position) {
		// check fires onCheckedChanged; the current-item guard there keeps a swipe from calling
		// setCurrentItem back on the same page.
		home_tab_rg.check(TAB_IDS[position]);
		home_publish_tv.setVisibility(position == 1 || position == 3 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			// Skips setCurrentItem when the pager is already on that page, e.g. after a swipe,
			// which breaks the swipe, check, setCurrentItem cycle.
			if (TAB_IDS[i] == checkedId && home_viewpager.getCurrentItem() != i) {
				home_viewpager.setCurrentItem(i);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.home_location_tv:
				Bundle bundle = new Bundle();
				bundle.putBoolean("is_pop_city", true);
				ActivityUtils.startActivity(mActivity, SelectAreaActivity.class, bundle, false);
				break;
			case R.id.home_person_tv:
				ActivityUtils.startActivity(mActivity, SettingActivity.class, false);
				break;
			case R.id.home_publish_tv:
				// The button is only visible on pages 1 and 3, so any page but 3 here means the
				// line page.
				if (home_viewpager.getCurrentItem() == 3) {
					Bundle goodBundle = new Bundle();
					goodBundle.putInt("type", 1);
					ActivityUtils.startActivity(mActivity, GoodPublishActivity.class, goodBundle, false);
				} else {
					publishLineMet();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 发布车源需要先取得用户的车辆
	 */
	private void publishLineMet() {
		// The user's vehicles are fetched first; a null or empty list stops with a toast instead
		// of opening the editor.
		ApiRequest.getCarTotolByUserId(new BaseListResultCallback<CarNumberEntity>(mActivity) {
			@Override
			public void onSuccessMet(List<CarNumberEntity> response) {
				if (response == null || response.isEmpty()) {
					ToastUtils.showCustomToast(mActivity, "请先在个人中心添加车辆");
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				// The list is copied into an ArrayList and wrapped in CarNumberData so it travels
				// as one Serializable extra.
				bundle.putSerializable("carInfo", new CarNumberData(new ArrayList<CarNumberEntity>(response)));
				ActivityUtils.startActivity(mActivity, LineAddOrModifyActivity.class, bundle, false);
			}
		}, AccountHelper.getUserId());
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_home);
	}
}

/*
 * Supplies the four pages of the home pager, mapping positions 0 to 3 to the goods-search,
 * line-publishing, car-search and goods-publishing fragments. getItem creates a page's fragment on
 * first request and keeps it in tabFragments. Later requests for that position return the same
 * instance for the life of this adapter.
 */
package com.milavo.nongst.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.milavo.nongst.ui.fragment.FindCarFragment;
import com.milavo.nongst.ui.fragment.FindGoodFragment;
import com.milavo.nongst.ui.fragment.GoodPublishFragment;
import com.milavo.nongst.ui.fragment.LinePublishFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomeMainPagerAdapter extends FragmentPagerAdapter {
	private Map<Integer, Fragment> tabFragments = new LinkedHashMap<Integer, Fragment>();

	public HomeMainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// An unknown position hits the default branch and leaves null, which is then cached;
		// getCount keeps requests within 0 to 3.
		Fragment fragment = tabFragments.get(position);
		if (fragment == null) {
			switch (position) {
				case 0:// 我要找货
					fragment = FindGoodFragment.newInstance();
					break;
				case 1:// 我要发布
					fragment = LinePublishFragment.newInstance();
					break;
				case 2:// 我要找车
					fragment = FindCarFragment.newInstance();
					break;
				case 3:
					fragment = GoodPublishFragment.newInstance();
					break;
				default:
					break;
			}
			tabFragments.put(position, fragment);
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return 4;
	}

}

/*
 * Lets the user pick a company from a server list and sends the choice back over the event bus.
 * initData requests the companies for the member's id, type and city and stores the result in
 * datas. Typing in the search box filters a copy of datas into the adapter. Tapping a row posts
 * the company under TAG_UPDATE_SELECT_COMPANY and closes the screen.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.ChooseCompanyAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.CompanyEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ChooseCompanyRequest;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.widget.ClearEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseCompanyVu  extends BaseVu implements AdapterView.OnItemClickListener {

	private ListView select_company_lv = null;
	private ChooseCompanyAdapter chooseCompanyAdapter = null;
	private List<CompanyEntity> datas = null;
	private ClearEditText et_choose_company = null;

	@Override
	protected int initLayoutId() {
		return R.layout.activity_choose_company;
	}
	@Override
	protected void initView() {
		select_company_lv = $(R.id.select_company_lv);
		et_choose_company = $(R.id.et_choose_company);
		datas = new ArrayList<CompanyEntity>();
		chooseCompanyAdapter = new ChooseCompanyAdapter(mActivity, datas);
		select_company_lv.setAdapter(chooseCompanyAdapter);
	}
	
	@Override
	protected void initData() {
		// The city is location_city if saved, otherwise the member's own city, otherwise empty.
		String cityNormal = SpUtils.getString("city_oo_choose", ""); // 默认选择的城市
		// location_city is read with the city_oo_choose value as its default, and city_oo_choose
		// itself defaults to an empty string.
		ChooseCompanyRequest request = new ChooseCompanyRequest(AccountHelper.getUserId(), String.valueOf(AccountHelper.getUserType()), 
				SpUtils.getString("location_city", cityNormal));
		request.postRequest(new BaseListResultCallback<CompanyEntity>(mActivity) {
			
			@Override
			public void onSuccessMet(List<CompanyEntity> t) {
				// datas keeps the full unfiltered list, so every later filter starts from it.
				datas = t;
				chooseCompanyAdapter.setData(datas);
			}
		});
	}

	@Override
	protected void initListener() {
		select_company_lv.setOnItemClickListener(this);
		et_choose_company.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				changeContentRefreshListViewMet(s.toString());
			}
		});
	}
	
	
	/**改变编辑框的文字， 刷新ListView */
	private void changeContentRefreshListViewMet(String content) {
		// No filtering happens while datas is null.
		if (datas != null) {
			// Filtering works on a copy so datas stays complete, and removing text brings dropped
			// rows back.
			List<CompanyEntity> newDatas = new ArrayList<CompanyEntity>();
			newDatas.addAll(datas);
			Iterator<CompanyEntity> iterator = newDatas.iterator();
			while (iterator.hasNext()) {
				CompanyEntity companyEntity = iterator.next();
				// The match is a case-sensitive substring test, and empty text matches every name.
				// For example, typing Farm keeps Green Farm and drops Blue Logistics.
				if (!companyEntity.getCompanyName().contains(content)) {
					// Removing through the iterator rather than the list avoids a
					// ConcurrentModificationException during the loop.
					iterator.remove();
				}
			}
			chooseCompanyAdapter.setData(newDatas);
		}
	}
	
	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_choose_company);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions refer to the adapter's current list, which may be filtered, so the item is
		// read from the adapter rather than from datas.
		CompanyEntity companyEntity = chooseCompanyAdapter.getItem(position);
		if (companyEntity == null) {
			MsgUtils.showCenterInfo(mActivity, "公司信息有误,请重新选择");
		} else {
			// Subscribers registered for this tag receive the chosen company before the screen
			// closes.
			EventBus.getDefault().post(companyEntity, Constants.EventBusTags.TAG_UPDATE_SELECT_COMPANY);
			mActivity.finish();
		}
	}
}

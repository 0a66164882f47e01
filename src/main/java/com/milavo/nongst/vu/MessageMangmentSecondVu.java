/*
 * Lists the second-level entries of one message and opens the matching detail screen when one is
 * tapped. handleIntent reads the message id and type from the starting bundle. Type 2 fetches
 * goods messages, and every other type fetches line messages. Each successful response replaces
 * list and installs a new adapter built with the type. On a tap, type 1 opens the car detail with
 * the line id and type 2 opens the goods detail with the goods id; entries flagged deleted, and
 * any other type, open nothing.
 */
package com.milavo.nongst.vu;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.UserMessageSecondAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.MessageSecondEntity;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.FindCarDetailActivity;
import com.milavo.nongst.ui.activity.FindGoodDetailActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.List;

public class MessageMangmentSecondVu extends BaseLoadVu implements
		AdapterView.OnItemClickListener {

	private String messageId = "";
	private UserMessageSecondAdapter adapter;
	private ListView secondListView;
	private List<MessageSecondEntity> list;
	private int currentPage = 1;
	/**
	 * Defaults to 0 when the bundle lacks "message_type". Such a view loads the line messages, but
	 * its taps open nothing, because only 1 and 2 are handled in onItemClick.
	 */
	private int messageType;
	
	@Override
	protected int initLayoutId() {
		return R.layout.activity_message_second;
	}


	@Override
	protected int initExtraLayoutId() {
		return 0;
	}


	@Override
	protected void initView() {
		secondListView = $(R.id.lv_message_second);
		secondListView.setOnItemClickListener(this);
		
	}


	@Override
	protected void initData() {
	
		
	}


	@Override
	protected void initListener() {
		
		
	}


	@Override
	public void handleIntent(Bundle bundle) {
		// The request is sent from here rather than from initData, which is empty, because it
		// needs the id from the bundle.
		messageId = bundle.getString("message_id");
		//加载不同的路线 
		messageType = bundle.getInt("message_type", 0);
		
		// Only the value 2 selects the goods message request; 1, 0 and any other value fetch line
		// messages.
		if (2 == messageType) {
			getMessageFirstList(messageId);
		}else {
			getMessageFirstLineList(messageId);
		}
	}


	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.message_title);
	}

	//获取货源消息列表
	private void getMessageFirstList(String messageId) {

		ApiRequest.messageListSecondinfo(new BaseListResultCallback<MessageSecondEntity>(
				mActivity) {
			@Override
			public void onSuccessMet(List<MessageSecondEntity> t) {
				
				
				// Until the first success list is null, so a click before then would throw.
				list = t;
				// A fresh adapter is built for every response, and it receives messageType as well
				// as the list.
				adapter = new UserMessageSecondAdapter(mActivity, list,messageType);
				secondListView.setAdapter(adapter);
				
			}

		}, messageId);

	}


	//获取路线消息列表
	private void getMessageFirstLineList(String messageId) {
		
		ApiRequest.messageListSecondLineinfo(new BaseListResultCallback<MessageSecondEntity>(
				mActivity) {
			@Override
			public void onSuccessMet(List<MessageSecondEntity> t) {
				
				
				list = t;
				// Same as the goods branch: the list and a new adapter are swapped in together, so
				// taps index into the list the adapter shows.
				adapter = new UserMessageSecondAdapter(mActivity, list,messageType);
				secondListView.setAdapter(adapter);
				
			}
			
			
		}, messageId);
		
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
	MessageSecondEntity entity = list.get(position);
		// The cast drops any fractional part of the distance, so 12.9 is passed on as 12.
		int distance = (int) entity.getDistance();
		//是否删除
		if ("1".equals(entity.getIsDeleted())) {
			
		}else {
			//跳往车源映证详情
			if (1 == messageType) {
				Bundle bundle = new Bundle();
				// The car detail screen is opened by line id, and the is_message flag is set for
				// it.
				bundle.putInt("line_id", entity.getCl_Id());
				bundle.putBoolean("is_message", true);
				bundle.putInt("distance_detail", distance);
				ActivityUtils.startActivity(mActivity, FindCarDetailActivity.class, bundle, false);
				
				//跳往货源映证详情
			}else if (2 == messageType) {
				
				Bundle bundle = new Bundle();
				// The goods detail screen is opened by goods id, with the same flag and truncated
				// distance as the car branch.
				bundle.putInt("goods_id", entity.getMb_Id());
				bundle.putBoolean("is_message", true);
				bundle.putInt("distance_detail", distance);
				ActivityUtils.startActivity(mActivity, FindGoodDetailActivity.class, bundle, false);
				
			}
		}
	}

	
}

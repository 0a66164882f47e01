/*
 * Binds message-summary rows, one per UserMessageEntity, and lets the user ask the server to push
 * a message again. getItemView picks the icon and label from the message type (1 for line, 2 for
 * goods), shows count and time, and shows the resend button only when the entity has a non-zero
 * city id. A click posts to one of two endpoints. Each response handler shows the server's msg
 * text on the Activity given as context and refreshes the list.
 */
package com.milavo.nongst.adapter;

import com.milavo.app.HostConstants;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.entity.MessageAgainEntity;
import com.milavo.nongst.entity.UserMessageEntity;
import com.milavo.nongst.util.MsgUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息（第一分页） 适配器
 */
public class UserMessageFirstAdapter  extends SimpleBaseAdapter<UserMessageEntity> {

	/**
	 * Used for resources and cast to Activity when showing results, so the adapter must be created
	 * with an Activity context or those casts throw ClassCastException.
	 */
	private Context context;
	private MessageAgainEntity messageEntity=new MessageAgainEntity();

	public UserMessageFirstAdapter(Context context, List<UserMessageEntity> data) {
		super(context, data);
		this.context = context;
	}
	@Override
	public int getItemResource() {
		return R.layout.layout_user_message_firt_item;
	}
	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		final UserMessageEntity entity=data.get(position);

		ImageView	typeImageView = convertView.findViewById(R.id.iv_message_line_goods);
		TextView	typeTextView = convertView.findViewById(R.id.tv_message_line_goods);
		TextView		countTextView = convertView.findViewById(R.id.tv_message_count);
		TextView	    timeTextView = convertView.findViewById(R.id.tv_message_time);
		TextView tv_recommend_again = convertView.findViewById(R.id.tv_message_line_goodsd);

		if (entity!=null&&!"".equals(entity)) {
			// Types other than 1 and 2 set neither icon nor label, so the row keeps whatever a
			// recycled view last showed in those two views.
			if (1==entity.getMessageType()) {
				typeImageView.setBackgroundResource(R.mipmap.icon_line);
				typeTextView.setText(context.getResources().getString(R.string.line_message));
			}else if(2==entity.getMessageType()){
				typeImageView.setBackgroundResource(R.mipmap.icon_goods);
				typeTextView.setText(context.getResources().getString(R.string.goods_message));
			}
			countTextView.setText(String.valueOf(entity.getMessageCount()));
			timeTextView.setText(entity.getCreateTime());
		}

		// A city id of 0 hides the resend button, and its listener is set only when it is shown.
		if(entity==null||entity.getCityId()==0){
			tv_recommend_again.setVisibility(View.GONE);
		}else{
			tv_recommend_again.setVisibility(View.VISIBLE);
			tv_recommend_again.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The entity is captured as final, so the click uses the row's data from bind
					// time; any type other than 1 or 2 sends nothing.
					if (1==entity.getMessageType()) {
						pushLineAgainMet(entity.getMessageId());
					}else if(2==entity.getMessageType()){
						pushGoodsAgainMet(String.valueOf(entity.getClId()),String.valueOf(entity.getCityId()));
					}
				}
			});

		}



		return convertView;
	}
	/**
	 * 网络请求-重新推送
	 */
	private void pushLineAgainMet(String messageId){
		RequestParams params=new RequestParams();
		params.put("id", messageId);
		// A new client is created for each request; the result arrives later through the handler
		// below.
		AsyncHttpClient client=new AsyncHttpClient();
		String url=HostConstants.serverUrl("https://api.freight.example:8082/memberAddress/getAgainCarLines");
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				try {
					JSONObject jo=new JSONObject(response);
					// getString throws JSONException when msg is absent, which the catch only
					// prints; an empty msg shows nothing and skips the refresh.
					if (!"".equals(jo.getString("msg"))) {
						String msg=jo.getString("msg");
						MsgUtils.showCenterInfo((Activity) context, msg);
						// Re-binds the visible rows from the current data; nothing in the list is
						// changed here.
						notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable throwable) {
				super.onFailure(throwable);
				// Every failure shows the same fixed text meaning the request failed; the
				// throwable's details are not shown.
				MsgUtils.showCenterInfo((Activity) context, "请求失败");
			}
		});



	}
	/**
	 * 网络请求-重新推送
	 */
	private void pushGoodsAgainMet(String clId,String cityId){
		RequestParams params=new RequestParams();
		// Both ids arrive already converted to strings; a cityId of 0 never comes from the button,
		// because the button is hidden then.
		params.put("clId", clId);
		params.put("cityId", cityId);
		AsyncHttpClient client=new AsyncHttpClient();
		String url=HostConstants.serverUrl("https://api.freight.example:8082/pushNstMessage/getCarToMemberAddress");
		client.post(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(String response) {
				super.onSuccess(response);
				try {
					JSONObject jo=new JSONObject(response);
					if (!"".equals(jo.getString("msg"))) {
						String msg=jo.getString("msg");
						MsgUtils.showCenterInfo((Activity) context, msg);
						notifyDataSetChanged();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Throwable throwable) {
				super.onFailure(throwable);
				MsgUtils.showCenterInfo((Activity) context, "请求失败");
			}
		});



	}

}

/*
 * List adapter for a user's vehicles. Each row fills an item_car_manage layout with the vehicle's
 * number, type, load, length and contact. Its modify link opens CarAddOrModifyActivity for a
 * result, with the vehicle's fields in a Bundle. Its delete link asks for confirmation, calls
 * ApiRequest.deleteCar, and on success shows a message and calls the CarManageListI given to the
 * constructor so the owner reloads the list.
 */
package com.milavo.nongst.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.milavo.nongst.R;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.entity.CarManageListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.CarAddOrModifyActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.List;

public class CarManageListAdapter extends SimpleBaseAdapter<CarManageListEntity> {


	/**
	 * Owner callback that is invoked after a successful delete to refresh the list.
	 */
	private CarManageListI carManageListI = null;

	public CarManageListAdapter(Context context, List<CarManageListEntity> data,CarManageListI carManageListI) {
		super(context, data);
		this.carManageListI = carManageListI;
	}

	@Override
	public int getCount() {
		// The row count comes straight from the backing list, so rows match the data exactly.
		return data.size();
	}

	@Override
	public int getItemResource() {
		return R.layout.item_car_manage;
	}

	@Override
	public View getItemView(int position, View convertView, ViewHolder holder) {
		// Views are looked up again on every call, and listeners are set again each time, so a
		// recycled row never keeps the previous vehicle's handlers.
		TextView car_manage_modify_tv = convertView
				.findViewById(R.id.car_manage_modify_tv);
		TextView car_manage_delete_tv =convertView
				.findViewById(R.id.car_manage_delete_tv);
		
		TextView car_manage_car_number = convertView
				.findViewById(R.id.car_manage_car_number);
		TextView car_manage_car_type = convertView
				.findViewById(R.id.car_manage_car_type);
		TextView car_manage_load_weight = convertView
				.findViewById(R.id.car_manage_load_weight);
		TextView car_manage_car_length = convertView
				.findViewById(R.id.car_manage_car_length);
		TextView car_manage_contact_people = convertView
				.findViewById(R.id.car_manage_contact_people);
		TextView car_manage_contact_number = convertView
				.findViewById(R.id.car_manage_contact_number);
		
    	// Declared final so both click listeners capture this row's vehicle.
    	final CarManageListEntity car=getItem(position);
		car_manage_car_number.setText(UIUtils.getString(R.string.car_number, car.getCarNumber()));
		car_manage_car_type.setText(UIUtils.getString(R.string.car_type, car.getCarTypeString()));
		car_manage_load_weight.setText(UIUtils.getString(R.string.load_weight, String.valueOf(car.getMaxLoad())));
		car_manage_car_length.setText(UIUtils.getString(R.string.car_length, String.valueOf( car.getCarLength())));
		car_manage_contact_people.setText(UIUtils.getString(R.string.contact_people, car.getContact()));
		car_manage_contact_number.setText(UIUtils.getString(R.string.contact_number, car.getPhone()));
		
		//修改事件

		car_manage_modify_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The editing screen receives the vehicle's fields under these key names, so both
				// sides must use the same keys.
				Bundle bundle=new Bundle();
				bundle.putInt("type", 2);
				bundle.putString("carNumber",car.getCarNumber());
				bundle.putDouble("carMaxLoad", car.getMaxLoad());
				bundle.putDouble("carLength", car.getCarLength());
				bundle.putString("carContact", car.getContact());
				bundle.putString("phone", car.getPhone());
				bundle.putInt("id", car.getId());
				bundle.putString("carTypeName", car.getCarTypeString());
				// The context must be an Activity for this cast and for the result to come back;
				// the request code is 2.
				ActivityUtils.startActivityForResult((Activity)context, CarAddOrModifyActivity.class, bundle,2);
			
			}
		});
		
		//删除的点击事件
		car_manage_delete_tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final SweetAlertDialog warnDialog= DialogUtils.getInstance().createChooseDialog(context,"确定要删除这条记录吗?", UIUtils.getString(R.string.yes),UIUtils.getString(R.string.no));
				warnDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                    	// The dialog is closed before the request starts, so it does not wait for
                    	// the server.
                    	warnDialog.dismiss();
                    	  ApiRequest.deleteCar(new BaseResultCallback<NullEntity>(context) {
									@Override
									public void onSuccessMet(NullEntity baseEntity) {
										MsgUtils.showCenterInfo((Activity)context,"删除成功");
										// The owner reloads the list only after the server
										// confirms the delete.
										carManageListI.iRefreshListMet();
									}
								}, car.getId());
                      
                    }
                });
				warnDialog.show();
			}
		});
		
		
		
		
		return convertView;
	}
	
	
	 /**
	  * Implemented by the screen that owns the list, so the adapter can ask it to reload after a
	  * delete.
	  */
	 public interface  CarManageListI{
			public void iRefreshListMet();
		}


}

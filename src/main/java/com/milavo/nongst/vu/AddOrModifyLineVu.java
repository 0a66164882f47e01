/*
 * Drives the screen for creating, editing or re-publishing a transport line, and submits the
 * result to the server. initView finds the views and fills the spinners, then handleIntent reads
 * the mode from the bundle and prefills the form, either from a passed car list or from a passed
 * line plus a fetched car list. Place pickers return through updatePlaceMet, which stores the
 * start or end place lists used later, while date pickers and spinner listeners update the fields
 * and the visible price sections. commitPublishLineMet validates the form, copies it into the
 * shared lineEntity and calls addCarLine or modifyCarLine, and on success posts a refresh event
 * and finishes the activity.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.CarNumberEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.event.bean.CarNumberData;
import com.milavo.nongst.event.bean.ReFreshPublishLineBean;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.StringFormatUtils;
import com.milavo.nongst.util.TimeUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;

/**
 * 校验规则：发货地，收货地，发车时间参数不能为空
 */
public class AddOrModifyLineVu extends BaseVu implements AdapterView.OnItemSelectedListener {

	/**
	 * Mode read from the bundle. 1 builds a new line from the passed car list, 2 edits a passed
	 * line through modifyCarLine, and 3 prefills from a passed line but submits through
	 * addCarLine.
	 */
	private int handleType;
	private TextView add_or_modify_line_car_number_tag;
	private TextView add_or_modify_line_delivery_place_tag;
	private TextView add_or_modify_line_receipt_place_tag;
	private TextView add_or_modify_line_departure_time_tag;
	private EditText et_line_mark;
	private LinearLayout llyt_line_mark;
	/**
	 * 车牌号
	 */
	private NiceSpinner add_or_modify_line_car_number_et;
	private TextView add_or_modify_line_delivery_place;
	private TextView add_or_modify_line_receipt_place;
	private TextView add_or_modify_line_departure_time = null;

	/**
	 * 在途时间
	 */
	private EditText line_publish_load_car_date;

	/**
	 * 到货时间
	 */
	private TextView line_publish_arrive_date = null;
	private NiceSpinner add_or_modify_line_departure_time_ns;
	private NiceSpinner good_publish_arrive_date_area_ns;
	/**
	 * 中转类型
	 */
	private NiceSpinner line_publish_transfer_type_choose_ns = null;

	private NiceSpinner line_publish_per_price_choose_ns = null;
	/**
	 * 价格类型
	 */
	private NiceSpinner line_publish_pay_type_choose_ns = null;

	/**
	 * （零担）价格
	 */
	private EditText line_publish_price_et = null;
	/**
	 * （整车）价格
	 */
	private EditText line_publish_price_allcar_et;

	/**
	 * 更多
	 */
	private LinearLayout line_publish_more_containter = null;

	/**
	 * 不限类型
	 */
	private LinearLayout line_publish_unlimited_type_container;

	/**
	 * 零担
	 */
	private LinearLayout line_publish_apart_type_container;

	/**
	 * 整车
	 */
	private LinearLayout line_publish_allpart_type_container;
	/**
	 * Only set in mode 1, where it supplies the car list for the plate spinner.
	 */
	private CarNumberData carInfo;

	/**
	 * 选择时间
	 */
	private TimePopupWindow timePop = null;

	/**
	 * Comma-joined place names built by updatePlaceMet. They are written to the entity only when
	 * endPlaces is non-null.
	 */
	private String endAddress = null;
	private String startAddress;
	/**
	 * The entity that is submitted. handleIntent dereferences views that initView assigns, so it
	 * runs after initView, and in modes 2 and 3 it replaces this object, so the default start ids
	 * set in initView are discarded there.
	 */
	private LinePublisListEntity lineEntity = new LinePublisListEntity();
	/**
	 * Id of the selected car, looked up by spinner position in carNumberEntitys. In modes 2 and 3
	 * it stays 0 if the fetched car list is empty.
	 */
	private int choseCarId;

	/**
	 * 车牌号集合，用于上传
	 */
	private List<CarNumberEntity> carNumberEntitys;

	/**
	 * Null until the user picks start places. While null, commit keeps whatever start ids the
	 * entity already holds.
	 */
	private List<UpdateSelectPlaceBean> startPlaces;

	/**
	 * Null until the user picks end places. Up to five entries are mapped into the entity's end
	 * slots.
	 */
	private List<UpdateSelectPlaceBean> endPlaces;

	/**
	 * Display plates built in the same order as carNumberEntitys, so a spinner position is also an
	 * index into that list.
	 */
	private List<String> carNumbers;

	/**
	 * Tells selectTimeMet which field receives the picked date. Any value other than 1 or 2 writes
	 * to the arrival date field.
	 */
	public static final int SELECT_DEPARTURE_TIME_TYPE = 1, SELECT_LOAD_TIME_TYPE = 2,SELECT_ARRIVE_TIME_TYPE=3;
	@Override
	protected int initLayoutId() {
		return R.layout.activity_add_or_modify_line;
	}

	@Override
	protected void initView() {
		// Finds every view before any listener or intent handling touches them.
		llyt_line_mark = $(R.id.llyt_line_mark);
		et_line_mark = $(R.id.et_mark_message);
		/**
		 * 车牌号,发货地，收货地，出发时间
		 */
		add_or_modify_line_car_number_tag = $(R.id.add_or_modify_line_car_number_tag);
		add_or_modify_line_delivery_place_tag = $(R.id.add_or_modify_line_delivery_place_tag);
		add_or_modify_line_receipt_place_tag = $(R.id.add_or_modify_line_receipt_place_tag);
		add_or_modify_line_departure_time_tag = $(R.id.add_or_modify_line_departure_time_tag);
		// Recolours the "*" in the four required-field labels. These match the three fields
		// checked at submit, plus the plate.
		setTextViewTagMet(add_or_modify_line_car_number_tag, add_or_modify_line_delivery_place_tag, 
				add_or_modify_line_receipt_place_tag, add_or_modify_line_departure_time_tag);
		
		
		// One year-month-day picker is shared by both date fields. selectTimeMet rebinds its
		// listener on each show.
		timePop = new TimePopupWindow(mActivity, TimePopupWindow.Type.YEAR_MONTH_DAY);
		add_or_modify_line_car_number_et = $(R.id.add_or_modify_line_car_number_et);
		add_or_modify_line_delivery_place = $(R.id.add_or_modify_line_delivery_place);
		add_or_modify_line_receipt_place = $(R.id.add_or_modify_line_receipt_place);
		add_or_modify_line_departure_time = $(R.id.add_or_modify_line_departure_time);
		line_publish_more_containter = $(R.id.line_publish_more_containter);
		// 不限类型
		line_publish_unlimited_type_container = $(R.id.line_publish_unlimited_type_container);
		// 零担
		line_publish_apart_type_container = $(R.id.line_publish_apart_type_container);
		// 整车
		line_publish_allpart_type_container = $(R.id.line_publish_allpart_type_container);

		// 整车价格
		line_publish_price_allcar_et = $(R.id.line_publish_price_allcar_et);
		line_publish_price_et = $(R.id.line_publish_price_et);
		line_publish_load_car_date = $(R.id.line_publish_load_car_date);
		line_publish_arrive_date = $(R.id.line_publish_arrive_date);

		add_or_modify_line_departure_time_ns = $(R.id.add_or_modify_line_departure_time_ns);
		good_publish_arrive_date_area_ns = $(R.id.good_publish_arrive_date_area_ns);
		line_publish_transfer_type_choose_ns = $(R.id.line_publish_transfer_type_choose_ns);
		line_publish_pay_type_choose_ns = $(R.id.line_publish_pay_type_choose_ns);
		line_publish_per_price_choose_ns = $(R.id.line_publish_per_price_choose_ns);
		// The start place defaults to the stored location_city, falling back to 深圳市. Modes 2 and 3
		// overwrite it with the loaded line's places.
		add_or_modify_line_delivery_place.setText(SpUtils.getString("location_city", "深圳市"));
		
		// Both date spinners use the date_area array. Stored sent and end date types are indexes
		// into it, for example index 4 chosen in mode 1 and as the end-type fallback.
		add_or_modify_line_departure_time_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)));
		good_publish_arrive_date_area_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)));
		line_publish_transfer_type_choose_ns
				.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.transfer_type)));
		line_publish_pay_type_choose_ns
				.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.pay_type)));
		line_publish_per_price_choose_ns
				.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.pay_per_type)));
		
		//默认设置省、市、县为 1
		lineEntity.setS_areaId("1");
		lineEntity.setS_cityId("1");
		lineEntity.setS_provinceId("1");
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
		// Only the two place fields and the two date fields take clicks. The per-price spinner
		// gets no listener because its text is read only at submit.
		add_or_modify_line_delivery_place.setOnClickListener(this);
		add_or_modify_line_receipt_place.setOnClickListener(this);
		line_publish_transfer_type_choose_ns.setOnItemSelectedListener(this);
		line_publish_pay_type_choose_ns.setOnItemSelectedListener(this);
		add_or_modify_line_departure_time.setOnClickListener(this);
		line_publish_arrive_date.setOnClickListener(this);
		add_or_modify_line_car_number_et.setOnItemSelectedListener(this);
	}

	@Override
	public void handleIntent(Bundle bundle) {
		super.handleIntent(bundle);
		// handleIntent requires a non-null bundle and acts only for modes 1 to 3. Any other value
		// leaves the form as initView set it.
		handleType = bundle.getInt("type");
		if (handleType == 1) {
			llyt_line_mark.setVisibility(View.VISIBLE);
			carInfo = (CarNumberData) bundle.getSerializable("carInfo");
			// Mode 1 requires at least one car in the passed list, because index 0 is selected and
			// its id is read below.
			carNumberEntitys = carInfo.getCarNumbers();

			carNumbers = new ArrayList<String>();
			for (CarNumberEntity carNumberEntity : carNumberEntitys) {
				carNumbers.add(carNumberEntity.getCarNumber());
			}
			
			add_or_modify_line_car_number_et.attachDataSource(carNumbers);
			add_or_modify_line_car_number_et.setSelectedIndex(0);
			// Sets the id directly because selecting index 0 programmatically is not relied on to
			// reach changeCarNumber.
			choseCarId = carInfo.getCarNumbers().get(0).getId();
			// Position 0 shows the unlimited-type section, as a fresh form should.
			changeLayoutBySelectedTransferMet(0);
			add_or_modify_line_departure_time_ns.setSelectedIndex(4);
			good_publish_arrive_date_area_ns.setSelectedIndex(4);
		} else if (handleType == 2||handleType==3) {
			llyt_line_mark.setVisibility(View.GONE);
			// The remark box is hidden in modes 2 and 3, but commit still reads it in mode 3.
			lineEntity = (LinePublisListEntity) bundle.getSerializable("lineInfo");
			
			// Fetches the user's cars asynchronously. The spinner and choseCarId are filled only
			// when the list is non-empty.
			ApiRequest.getCarTotolByUserId(new BaseListResultCallback<CarNumberEntity>(mActivity) {
				@Override
				public void onSuccessMet(List<CarNumberEntity> t) {
					if( t.size() >0){
						carNumberEntitys=t;
						carNumbers = new ArrayList<String>();
						for (CarNumberEntity carNumberEntity : carNumberEntitys) {
							carNumbers.add(carNumberEntity.getCarNumber());
						}
						add_or_modify_line_car_number_et.attachDataSource(carNumbers);
						// A line whose car is no longer among the returned cars starts on the first
						// car, as a new line does.
						int carIndex = Math.max(carNumbers.indexOf(lineEntity.getCarNumber()), 0);
						// Example: with cars [A, B, C] and a stored car B, indexOf gives 1 and B
						// is selected. With a stored car Z, indexOf gives -1 and max turns it into
						// 0.
						add_or_modify_line_car_number_et.setSelectedIndex(carIndex);
						// Called explicitly so choseCarId matches the selection without waiting
						// for a listener callback.
						changeCarNumber(carIndex);
						// Re-registers this class as the listener after the new data source is
						// attached.
						add_or_modify_line_car_number_et.setOnItemSelectedListener(AddOrModifyLineVu.this);
					}
				}
			}, AccountHelper.getUserId());
			

			
			// Rebuilds the place text from the entity's stored place fields, joined with ",".
			add_or_modify_line_delivery_place.setText(AreaUtils.getStartAddressMet(lineEntity, ","));
			add_or_modify_line_receipt_place.setText(AreaUtils.getEndAddressMet(lineEntity, ","));
			// 开始时间
			add_or_modify_line_departure_time.setText(lineEntity.getSentDate());
			// Parsed without a blank check, so the loaded line must carry a numeric sent date
			// type.
			add_or_modify_line_departure_time_ns.setSelectedIndex(Integer.parseInt(lineEntity.getSentDateType()));
			// 在途时间
			if (lineEntity.getOnLineHours() > 0) {
				line_publish_load_car_date.setText(String.valueOf(lineEntity.getOnLineHours()));
			}
			// 到货时间text
			line_publish_arrive_date.setText(lineEntity.getEndDate());
			// When the stored end date type is null or empty, index 4 of date_area is selected,
			// matching the mode 1 default.
			int endDateType = 4;
			if (lineEntity.getEndDateType() != null && !"".equals(lineEntity.getEndDateType())) {
				endDateType = Integer.parseInt(lineEntity.getEndDateType());
			}
			good_publish_arrive_date_area_ns
					.setSelectedIndex(endDateType);
			// Restores the transport type, price section and pay type from the loaded line.
			setSendTypeInfo(lineEntity);
		}
	}

	/***
	 * 根据不同的 运输类型设置信息
	 * @param lineData 数据源
	 */
	private void setSendTypeInfo(LinePublisListEntity lineData) {
		// Hides all three sections so that exactly one is shown below.
		line_publish_unlimited_type_container.setVisibility(View.GONE);
		line_publish_apart_type_container.setVisibility(View.GONE);
		line_publish_allpart_type_container.setVisibility(View.GONE);
		int sendTypeIndex = 0;
		if (lineData.getSendGoodsType() != null && !"".equals(lineData.getSendGoodsType())) {
			sendTypeIndex = Integer.parseInt(lineData.getSendGoodsType());
		}
		// The section is chosen by finding the line's type text in transfer_type. Text not in the
		// array gives -1 and falls through to the unlimited section.
		int payTypeIndex = Arrays.asList(
				UIUtils.getResources().getStringArray(R.array.transfer_type)).indexOf(lineData.getSendGoodsTypeString());
		line_publish_transfer_type_choose_ns.setSelectedIndex(payTypeIndex);
		if (1 == payTypeIndex) {
			line_publish_apart_type_container.setVisibility(View.VISIBLE);
			// A zero price selects pay type 0. A non-zero price selects pay type 1, fills the
			// price only when positive, and restores the unit by its stored index.
			if (lineData.getPrice() == 0) {
				line_publish_pay_type_choose_ns.setSelectedIndex(0);
			} else {
				line_publish_pay_type_choose_ns.setSelectedIndex(1);
				if (lineData.getPrice() > 0) {
					line_publish_price_et.setText(String.valueOf(lineData.getPrice()));
				}
				line_publish_per_price_choose_ns.setSelectedIndex(lineData.getUnitType());
				// Shows the unit spinner and price field for pay type 1 directly, since setting
				// the index here is not relied on to fire the listener.
				changeLayoutBySelectedPayTypeMet(1);
			}
			
		} else if (2 == payTypeIndex) {
			// Whole-car lines show only a price, and only when it is positive.
			line_publish_allpart_type_container.setVisibility(View.VISIBLE);
			if (lineData.getPrice() > 0) {
				line_publish_price_allcar_et.setText(String.valueOf(lineData.getPrice()));
			}
		} else {
			line_publish_unlimited_type_container.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Maps "0" to "3" onto day-part labels. Any other value, null included, gives 不限, because each
	 * literal's equals is false for null.
	 */
	private String getSendType(String sendDateType) {
		return "0".equals(sendDateType) ? "上午"
				: "1".equals(sendDateType) ? "中午" : "2".equals(sendDateType) ? "下午" : "3".equals(sendDateType) ? "晚上" : "不限";
	}

	@Override
	public String setToolBarTitle() {
		return UIUtils.getString(R.string.title_line_add);
	}

	/**
	 * 显示或隐藏更多信息
	 */
	@Deprecated
	private void showOrHideMoreContentMet() {
		// Toggles the extra-details container between visible and gone.
		if (line_publish_more_containter.getVisibility() == View.VISIBLE) {
			line_publish_more_containter.setVisibility(View.GONE);
		} else {
			line_publish_more_containter.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_or_modify_line_delivery_place:// 发货地
			// Both place fields open the same multi-area picker, told apart by START or END. The
			// chosen places come back through updatePlaceMet, which reads each bean's type.
			Bundle left = new Bundle();
			left.putBoolean("is_line_left", true);
			left.putBoolean("line_choose", true);
			left.putInt("placeFromOrTo", Constants.StartOrEnd.START);
			left.putString("pageFrom", Constants.EventBusTags.TAG_ADD_LINE_GET_AREA);
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, left, false);
			break;
		case R.id.add_or_modify_line_receipt_place:// 收货地
			Bundle right = new Bundle();
			right.putBoolean("is_line_right", true);
			right.putBoolean("line_choose", true);
			right.putInt("placeFromOrTo", Constants.StartOrEnd.END);
			right.putString("pageFrom", Constants.EventBusTags.TAG_ADD_LINE_GET_AREA);
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, right, false);
			break;
		case R.id.add_or_modify_line_departure_time: // 出发时间
			selectTimeMet(SELECT_DEPARTURE_TIME_TYPE);
			break;
		case R.id.line_publish_arrive_date: // 到货时间
			selectTimeMet(SELECT_ARRIVE_TIME_TYPE);
			break;
		default:
			break;
		}
		// Runs after the switch, so the base class still sees every click, including ones handled
		// here.
		super.onClick(v);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Dispatches by spinner id. The per-price spinner has no branch because it carries no
		// listener.
		switch (parent.getId()) {
		case R.id.add_or_modify_line_car_number_et: // 车牌号
			changeCarNumber(position);
			break;
		case R.id.line_publish_transfer_type_choose_ns: // 中转类型
			changeLayoutBySelectedTransferMet(position);
			break;
		case R.id.line_publish_pay_type_choose_ns: // 价格计价
			changeLayoutBySelectedPayTypeMet(position);
			break;
		default:
			break;
		}
	}

	/**
	 * 修改车牌号
	 * @param position
	 */
	private void changeCarNumber(int position) {
		// Relies on carNumbers and carNumberEntitys being built in the same order, so position n
		// is the nth car.
		choseCarId = carNumberEntitys.get(position).getId();

	}

	/**
	 * 更换零担整车不限价格
	 * @param position
	 */
	private void changeLayoutBySelectedTransferMet(int position) {
		// Hides all three sections, then shows one. Position 1 shows the piece-goods section, 2
		// the whole-car section, and any other position the unlimited section.
		line_publish_unlimited_type_container.setVisibility(View.GONE);
		line_publish_apart_type_container.setVisibility(View.GONE);
		line_publish_allpart_type_container.setVisibility(View.GONE);
		if (1 == position) {
			line_publish_apart_type_container.setVisibility(View.VISIBLE);
		} else if (2 == position) {
			line_publish_allpart_type_container.setVisibility(View.VISIBLE);
		} else {
			line_publish_unlimited_type_container.setVisibility(View.VISIBLE);
		}
	}

	private void changeLayoutBySelectedPayTypeMet(int position) {
		// Pay type 0 clears both price fields and hides the unit spinner and piece price. So a
		// later submit of a 零担 line finds an empty price and sends 0, and the whole-car price is
		// cleared too.
		if (position == 0) {
			line_publish_price_et.setText("");
			line_publish_price_allcar_et.setText("");
			line_publish_per_price_choose_ns.setVisibility(View.GONE);
			line_publish_price_et.setVisibility(View.GONE);
		} else {
			// Any non-zero pay type shows the unit spinner and piece price again, but does not
			// restore the text that was cleared.
			line_publish_per_price_choose_ns.setVisibility(View.VISIBLE);
			line_publish_price_et.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * 发布或修改线路
	 */
	public void commitPublishLineMet() {
		// Rejects the submit when the start place, end place or departure date text is blank after
		// trimming.
		if(add_or_modify_line_delivery_place.getText().toString().trim().isEmpty() || 
				add_or_modify_line_receipt_place.getText().toString().trim().isEmpty() || 
				add_or_modify_line_departure_time.getText().toString().trim().isEmpty()){
			MsgUtils.showCenterInfo(mActivity, "发货地、收货地、发车时间为必填项，请填写");
			return ;
		}
		// Guards against a null lineInfo passed in modes 2 or 3.
		if(lineEntity == null){
			lineEntity = new LinePublisListEntity();
		}
		/**  发货地  1   2   3 */
		if(null != startPlaces ){
			// Applied only after the user picked places. Otherwise the ids loaded with the line,
			// or the initView defaults, are sent unchanged.
			setStartPlaceDataMet(lineEntity);
		}
		/**  收货地  1   2   3  4  5*/
		if(null != endPlaces ){
			setEndPlaceDataMet(lineEntity);
		}
		
		// The city is taken from the stored location on every submit, not from the chosen places.
		String city = SpUtils.getString("location_city", "深圳市");
		lineEntity.setmCity(city);
		lineEntity.setSentDate(add_or_modify_line_departure_time.getText().toString());
		// Stored as the spinner's index into date_area, the form handleIntent parses back.
		lineEntity.setSentDateType(String.valueOf(add_or_modify_line_departure_time_ns.getSelectedIndex()));
		// 在途时间
		String onLineHoursStr = line_publish_load_car_date.getText().toString().trim();
		// Example: "12" is stored as 12, "31" is rejected as over the limit, and "12.5" fails
		// parseInt and shows the integer message. An empty field leaves the entity's previous
		// value.
		if(!onLineHoursStr.isEmpty()){
			try {
				int onLineHours = Integer.parseInt(onLineHoursStr);
				if(onLineHours > 30){
					MsgUtils.showCenterInfo(mActivity, "在途时间不能超过30天");
					return;
				}
				
				lineEntity.setOnLineHours(onLineHours);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				MsgUtils.showCenterInfo(mActivity, "在途时间只能输整数");
				return;
			}
		}
		lineEntity.setEndDate(line_publish_arrive_date.getText().toString().trim());
		lineEntity.setEndDateTypeString(good_publish_arrive_date_area_ns.getText().toString().trim());
		// The end date type is the position of the spinner text in date_area, so text not in the
		// array stores "-1".
		lineEntity.setEndDateType(String.valueOf(Arrays
				.asList(UIUtils.getResources().getStringArray(R.array.date_area))
				.indexOf(good_publish_arrive_date_area_ns.getText().toString())));
		lineEntity.setSendGoodsTypeString(line_publish_transfer_type_choose_ns.getText().toString().trim());
		
		// The server code comes from the display text, and the branches below also match on that
		// text. The transfer_type strings must therefore equal 零担 and 整车.
		lineEntity.setSendGoodsType(String.valueOf(ApiRequest.getServerNumOfSendType(lineEntity.getSendGoodsTypeString())));
		if("零担".equals(lineEntity.getSendGoodsTypeString())){
			String priceStr = line_publish_price_et.getText().toString().trim();
			// An empty price sends 0. parseDouble accepts decimals such as "12.5".
			if(!priceStr.isEmpty()){
				try {
					double price = Double.parseDouble(priceStr);
					lineEntity.setPrice(price);
					lineEntity.setUnitTypeString(line_publish_per_price_choose_ns.getText().toString());
					List<String> priceUnitType = Arrays.asList(UIUtils.getResources().getStringArray(R.array.pay_per_type));
					// The unit is stored by its index in pay_per_type. It is set only when a price
					// was entered.
					lineEntity.setUnitType(priceUnitType.indexOf(lineEntity.getUnitTypeString()));
				} catch (NumberFormatException e) {
					MsgUtils.showCenterInfo(mActivity, "价格只能传整数类型");
					return;
				}
			}else{
				lineEntity.setPrice(0d);
			}
		}else if("整车".equals(lineEntity.getSendGoodsTypeString())){
			// Whole-car lines set only the price. The unit fields keep whatever the entity already
			// held.
			String priceStr = line_publish_price_allcar_et.getText().toString().trim();
			if(!priceStr.isEmpty()){
				try {
					double price = Double.parseDouble(priceStr);
					lineEntity.setPrice(price);
				} catch (NumberFormatException e) {
					MsgUtils.showCenterInfo(mActivity, "价格只能传整数类型");
					return;
				}
			}else{
				lineEntity.setPrice(0d);
			}
		}else{
			// Any other transport type always sends a price of 0.
			lineEntity.setPrice(0d);
		}
		lineEntity.setCarId(choseCarId);
		
		// Modes 1 and 3 create a new line stamped with the current user as creator, together with
		// the remark text.
		if(handleType == 1 || handleType == 3){
			lineEntity.setCreateUserId(AccountHelper.getUserId());
			lineEntity.setRemark(et_line_mark.getText().toString());
			ApiRequest.addCarLine(new BaseResultCallback<NullEntity>(mActivity) {
				@Override
				public void onSuccessMet(NullEntity baseEntity) {
					// On success, posts the refresh event under its tag so listeners can reload,
					// then closes this screen.
					EventBus.getDefault().post(new ReFreshPublishLineBean(), Constants.EventBusTags.TAG_REFRESH_PUBLICH_LINE);
					AddOrModifyLineVu.this.mActivity.finish();
				}
			}, lineEntity);
			return;
		}
		if(handleType == 2){
			// Mode 2 edits in place and records the current user as updater.
			lineEntity.setUpdateUserId(AccountHelper.getUserId());
			// Normalises an empty end slot. Example: empty names with ids "0", "0", "0" join to ""
			// and "000", so the ids become "1", "1", "1" and the names stay "". The same rule runs
			// for end slots 2 to 5 and start slots 2 and 3.
			if ((lineEntity.getE_provinceIdString2() + lineEntity.getE_cityIdString2()
					+ lineEntity.getE_areaIdString2()).equals("")
					&& (lineEntity.getE_provinceId2() + lineEntity.getE_cityId2()
							+ lineEntity.getE_areaId2()).equals("000")) {
				lineEntity.setE_provinceIdString2("");
				lineEntity.setE_cityIdString2("");
				lineEntity.setE_areaIdString2("");
				lineEntity.setE_provinceId2("1");
				lineEntity.setE_cityId2("1");
				lineEntity.setE_areaId2("1");
			}
			if ((lineEntity.getE_provinceIdString3() + lineEntity.getE_cityIdString3()
					+ lineEntity.getE_areaIdString3()).equals("")
					&& (lineEntity.getE_provinceId3() + lineEntity.getE_cityId3()
							+ lineEntity.getE_areaId3()).equals("000")) {
				lineEntity.setE_provinceIdString3("");
				lineEntity.setE_cityIdString3("");
				lineEntity.setE_areaIdString3("");
				lineEntity.setE_provinceId3("1");
				lineEntity.setE_cityId3("1");
				lineEntity.setE_areaId3("1");
			}
			if ((lineEntity.getE_provinceIdString4() + lineEntity.getE_cityIdString4()
					+ lineEntity.getE_areaIdString4()).equals("")
					&& (lineEntity.getE_provinceId4() + lineEntity.getE_cityId4()
							+ lineEntity.getE_areaId4()).equals("000")) {
				lineEntity.setE_provinceIdString4("");
				lineEntity.setE_cityIdString4("");
				lineEntity.setE_areaIdString4("");
				lineEntity.setE_provinceId4("1");
				lineEntity.setE_cityId4("1");
				lineEntity.setE_areaId4("1");
			}
			if ((lineEntity.getE_provinceIdString5() + lineEntity.getE_cityIdString5()
					+ lineEntity.getE_areaIdString5()).equals("")
					&& (lineEntity.getE_provinceId5() + lineEntity.getE_cityId5()
							+ lineEntity.getE_areaId5()).equals("000")) {
				lineEntity.setE_provinceIdString5("");
				lineEntity.setE_cityIdString5("");
				lineEntity.setE_areaIdString5("");
				lineEntity.setE_provinceId5("1");
				lineEntity.setE_cityId5("1");
				lineEntity.setE_areaId5("1");
			}

			if ((lineEntity.getS_provinceIdString2() + lineEntity.getS_cityIdString2()
					+ lineEntity.getS_areaIdString2()).equals("")
					&& (lineEntity.getS_provinceId2() + lineEntity.getS_cityId2()
							+ lineEntity.getS_areaId2()).equals("000")) {
				lineEntity.setS_provinceIdString2("");
				lineEntity.setS_cityIdString2("");
				lineEntity.setS_areaIdString2("");
				lineEntity.setS_provinceId2("1");
				lineEntity.setS_cityId2("1");
				lineEntity.setS_areaId2("1");
			}
			if ((lineEntity.getS_provinceIdString3() + lineEntity.getS_cityIdString3()
					+ lineEntity.getS_areaIdString3()).equals("")
					&& (lineEntity.getS_provinceId3() + lineEntity.getS_cityId3()
							+ lineEntity.getS_areaId3()).equals("000")) {
				lineEntity.setS_provinceIdString3("");
				lineEntity.setS_cityIdString3("");
				lineEntity.setS_areaIdString3("");
				lineEntity.setS_provinceId3("1");
				lineEntity.setS_cityId3("1");
				lineEntity.setS_areaId3("1");
			}
			
			// An alias of lineEntity, not a copy, so the resets below also change lineEntity.
			LinePublisListEntity lineEntityNew = lineEntity;
			/** 修改后的发货地是几个 */
			if(null!=startPlaces){
				if(1 == startPlaces.size()){
					lineEntityNew.setS_cityId2("1");
					lineEntityNew.setS_cityId3("1");
					lineEntityNew.setS_areaId2("1");
					lineEntityNew.setS_areaId3("1");
					lineEntityNew.setS_provinceId2("1");
					lineEntityNew.setS_provinceId3("1");
				}else if(2 == startPlaces.size()){
					lineEntityNew.setS_cityId3("1");
					lineEntityNew.setS_areaId3("1");
					lineEntityNew.setS_provinceId3("1");
				}
			}
			/** 修改后的收货地是几个 */
			if(null != endPlaces){
				// The same rule runs for the five end slots. Example: two end places reset slots 3
				// to 5, and five places reset nothing. Only ids change, not the name strings.
				if( 1 == endPlaces.size()){
					lineEntityNew.setE_areaId2("1");
					lineEntityNew.setE_areaId3("1");
					lineEntityNew.setE_areaId4("1");
					lineEntityNew.setE_areaId5("1");
					lineEntityNew.setE_cityId2("1");
					lineEntityNew.setE_cityId3("1");
					lineEntityNew.setE_cityId4("1");
					lineEntityNew.setE_cityId5("1");
					lineEntityNew.setE_provinceId2("1");
					lineEntityNew.setE_provinceId3("1");
					lineEntityNew.setE_provinceId4("1");
					lineEntityNew.setE_provinceId5("1");
				}else if(2 == endPlaces.size()){
					lineEntityNew.setE_areaId3("1");
					lineEntityNew.setE_areaId4("1");
					lineEntityNew.setE_areaId5("1");
					lineEntityNew.setE_cityId3("1");
					lineEntityNew.setE_cityId4("1");
					lineEntityNew.setE_cityId5("1");
					lineEntityNew.setE_provinceId3("1");
					lineEntityNew.setE_provinceId4("1");
					lineEntityNew.setE_provinceId5("1");
				}else if(3 == endPlaces.size()){
					lineEntityNew.setE_areaId4("1");
					lineEntityNew.setE_areaId5("1");
					lineEntityNew.setE_cityId4("1");
					lineEntityNew.setE_cityId5("1");
					lineEntityNew.setE_provinceId4("1");
					lineEntityNew.setE_provinceId5("1");
				}else if(4 == endPlaces.size()){
					lineEntityNew.setE_areaId5("1");
					lineEntityNew.setE_cityId5("1");
					lineEntityNew.setE_provinceId5("1");
				}
			}
			
			// Sends the updated entity, then refreshes and closes exactly as the add path does.
			ApiRequest.modifyCarLine(new BaseResultCallback<NullEntity>(mActivity) {
				@Override
				public void onSuccessMet(NullEntity baseEntity) {
					EventBus.getDefault().post(new ReFreshPublishLineBean(), Constants.EventBusTags.TAG_REFRESH_PUBLICH_LINE);
					AddOrModifyLineVu.this.mActivity.finish();
				}
			}, lineEntityNew);
			return;
		}
	}

	private void setStartPlaceDataMet( LinePublisListEntity lineEntity){
		
		// Stores the joined names from updatePlaceMet alongside the ids written below.
		lineEntity.setStartPlace(startAddress); //填写发货地地址 如：北京市，北京市，昌平区
		if(null != startPlaces && 0 != startPlaces.size()){
			// Writes up to three start slots. Every index from 2 on writes slot 3, so with more
			// than three places the last one ends up there.
			for( int i = 0; i< startPlaces.size(); i ++){
				UpdateSelectPlaceBean place = startPlaces.get(i);
				// The province id is passed through as is. City and area are normalised below.
				String provinceId = place.getProvinceId();//省
				//市
				String cityId = "0";
				// A blank city id or "0" becomes "0". Otherwise the untrimmed value is stored, so
				// " 12" passes the test and is kept as " 12".
				if(!place.getCityId().trim().isEmpty() && !"0".equals(place.getCityId().trim())){
					cityId = place.getCityId();
				}
				//县
				String areaId ="0";
				if(!place.getAreaId().trim().isEmpty() && !"0".equals(place.getAreaId().trim())){
					areaId = place.getAreaId();
				}
				if( i == 0 ){
					lineEntity.setS_provinceId(provinceId);
					lineEntity.setS_cityId(cityId);
					lineEntity.setS_areaId(areaId);
				}else if( i == 1){
					lineEntity.setS_provinceId2(provinceId);
					lineEntity.setS_cityId2(cityId);
					lineEntity.setS_areaId2(areaId);
				}else{
					lineEntity.setS_provinceId3(provinceId);
					lineEntity.setS_cityId3(cityId);
					lineEntity.setS_areaId3(areaId);
				}
			}
		}
	}
	
	private void setEndPlaceDataMet( LinePublisListEntity lineEntity){
		// Mirrors setStartPlaceDataMet for up to five end slots. Places beyond the fifth are
		// ignored.
		lineEntity.setEndPlace(endAddress);//填写收货地地址 如：北京市，北京市，昌平区
		if( null != endPlaces && 0!= endPlaces.size() ){
			for( int i = 0; i < endPlaces.size() ; i++){
				UpdateSelectPlaceBean place = endPlaces.get(i);
				String provinceId = place.getProvinceId();//省
				//市
				String cityId = "0";
				if(!place.getCityId().trim().isEmpty() && !"0".equals(place.getCityId().trim())){
					cityId = place.getCityId();
				}
				//县
				String areaId ="0";
				if(!place.getAreaId().trim().isEmpty() && !"0".equals(place.getAreaId().trim())){
					areaId = place.getAreaId();
				}
				if( i == 0 ){
					lineEntity.setE_provinceId(provinceId);
					lineEntity.setE_cityId(cityId);
					lineEntity.setE_areaId(areaId);
				}else if( i == 1){
					lineEntity.setE_provinceId2(provinceId);
					lineEntity.setE_cityId2(cityId);
					lineEntity.setE_areaId2(areaId);
				}else if( i == 2 ){
					lineEntity.setE_provinceId3(provinceId);
					lineEntity.setE_cityId3(cityId);
					lineEntity.setE_areaId3(areaId);
				}else if( i == 3 ){
					lineEntity.setE_provinceId4(provinceId);
					lineEntity.setE_cityId4(cityId);
					lineEntity.setE_areaId4(areaId);
				}else if( i == 4){
					lineEntity.setE_provinceId5(provinceId);
					lineEntity.setE_cityId5(cityId);
					lineEntity.setE_areaId5(areaId);
				}
			}
		}
	}
	/**
	 * 选择时间
	 * @param type
	 */
	private void selectTimeMet(final int type) {
		// Anchors the picker at the bottom using the start-place view, and opens it on the current
		// date.
		timePop.showAtLocation(add_or_modify_line_delivery_place, Gravity.BOTTOM, 0, 0, new Date());
		// The listener is replaced on every call, so the field written is the one from the latest
		// click.
		timePop.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				if (SELECT_DEPARTURE_TIME_TYPE == type) {
					add_or_modify_line_departure_time.setText(TimeUtils.getStringFormatIncludeYMDTime(date));
				} else if (SELECT_LOAD_TIME_TYPE == type) {
					line_publish_load_car_date.setText(TimeUtils.getStringFormatIncludeYMDTime(date));
				}else{
					line_publish_arrive_date.setText(TimeUtils.getStringFormatIncludeYMDTime(date));
				}
			}
		});
	}
	

	public void updatePlaceMet(List<UpdateSelectPlaceBean> updateSelectPlaceBeans){
		// Example: places A and B join as "A,B," and the trailing comma is then removed. The list
		// must be non-empty, or both deleteCharAt and get(0) fail.
		StringBuilder places = new StringBuilder();
		for( int i= 0 ;i< updateSelectPlaceBeans.size(); i++){
			places.append(updateSelectPlaceBeans.get(i).getPlaceName()).append(",");
		}
		places.deleteCharAt(places.length() -1 );
		/** 发货地 */
		if(Constants.StartOrEnd.START == updateSelectPlaceBeans.get(0).getType()){
			startPlaces = updateSelectPlaceBeans;
			add_or_modify_line_delivery_place.setText(places.toString());
			startAddress = places.toString();
			return;
		}
		/** 收货地 */
		endPlaces = updateSelectPlaceBeans;
		add_or_modify_line_receipt_place.setText(places.toString());
		endAddress = places.toString();
		
	}
	/**
	 * 将textView内容中的*标为红色
	 */
	private void setTextViewTagMet(TextView... tvs) {
		// Each label's current text is replaced by the styled result from StringFormatUtils for
		// "*" and R.color.red.
		for (TextView textView : tvs) {
			String originalText = textView.getText().toString();
			StringFormatUtils sfu = new StringFormatUtils(mActivity, originalText, "*", R.color.red).fillColor();
			textView.setText(sfu.getResult());
		}
	}
}

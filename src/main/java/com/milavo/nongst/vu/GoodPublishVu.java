/*
 * Collects a goods-shipment form (places, weight, volume, name, dates, car length and type,
 * transfer type and price) into one GoodPublishListEntity and sends it to the server. handleIntent
 * reads an integer type from the bundle: 1 starts an empty form, while 2 and 3 prefill every view
 * from a serialized entity. It needs initView to have run first, because it uses the views and
 * transferTypes. The transfer-type and pay-type spinners decide which price inputs are visible.
 * Place and company choices arrive through updatePlaceMet and uploadSelectCompanyMet, which write
 * ids straight into goodEntity. commitPublishGoodsMet validates the views, copies them into that
 * same entity, and calls a create or modify request; on success it posts a refresh event and
 * finishes the activity.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.CompanyEntity;
import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.ChooseCompanyActivity;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.StringFormatUtils;
import com.milavo.nongst.util.TimeUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;

/**
 * 发布货源/编辑货源/重新发布
 *
 */
public class GoodPublishVu extends BaseVu implements AdapterView.OnItemSelectedListener {
    private EditText good_publish_name_et = null;
    private NiceSpinner good_publish_car_type_choose_ns = null;
    private NiceSpinner good_publish_total_weight_choose_ns = null;
    private NiceSpinner good_publish_goods_type_choose_ns = null;
    private EditText good_publish_total_weight_et = null;
    private EditText good_publish_total_capacity_et = null;
    private NiceSpinner ns_good_publish_car_length_choose;
    private NiceSpinner good_publish_transfer_type_choose_ns;
    private NiceSpinner good_publish_per_price_choose_ns = null;
    private NiceSpinner good_publish_pay_type_choose_ns;
    private LinearLayout good_publish_more_containter = null;
    private View good_publish_delivery_layout;
    private View good_publish_receipt_layout;
    /**
     * Entries of R.array.transfer_type; the entries at positions 1 and 2 pick the part-load and
     * full-load containers in changeLayoutBySelectedTransferMet.
     */
    private List<String> transferTypes = null;
    private LinearLayout good_publish_allpart_type_container = null;
    private LinearLayout good_publish_unlimited_type_container;
    private LinearLayout good_publish_apart_type_container;
    private EditText good_publish_price_et;
    private EditText good_publish_price_allcar_et = null;
    private TextView good_publish_load_car_date = null;
    private TextView good_publish_arrive_date = null;
    /**
     * Passed to selectTimeMet to choose which date view the popup writes to; any value other than
     * SELECT_LOAD_CAR_TIME writes the arrival date.
     */
    public static final int SELECT_LOAD_CAR_TIME = 1;
    public static final int SELECT_ARRIVE_TIME = 2;
    private NiceSpinner good_publish_load_car_date_area = null;
    private NiceSpinner good_publish_arrive_date_area = null;
    /**
     * One popup shared by both date fields; selectTimeMet replaces its listener on each opening.
     */
    private TimePopupWindow timePop = null;
    private UpdateSelectPlaceBean startPlace;
    private UpdateSelectPlaceBean endPlace;
    /**
     * 1 is a new publish, 2 an edit (modify call) and 3 a republish (create call); Bundle.getInt
     * gives 0 when the key is absent, and then handleIntent and commitPublishGoodsMet take no
     * branch.
     */
    private int handleType;
    /**
     * Starts as a fresh entity whose start-place ids are set in initView; handleIntent replaces it
     * for types 2 and 3, so those defaults are then overwritten by the received values.
     */
    private GoodPublishListEntity goodEntity = new GoodPublishListEntity();
    TextView good_publish_goods_receipt_place_et;
    TextView good_publish_delivery_place_et;
    private TextView good_publish_company_name_et = null;
    /**
     * Written only by uploadSelectCompanyMet; the ids it carries are copied into goodEntity at
     * once.
     */
    private CompanyEntity selectCompanyEntity = null;
    /**
     * Label views whose "*" is recoloured by setTextViewTagMet.
     */
    private TextView good_publish_delivery_place_et_tag;
    private TextView good_publish_goods_receipt_place_et_tag;
    private TextView good_publish_company_name_et_tag;
    private TextView good_publish_total_weight_et_tag;
    private TextView good_publish_total_capacity, good_publish_good_name;
    //    货源备注
    private EditText et_mark_goods;
    /**
     * Remark row; visible only for a new publish, matching the remark being sent only when
     * handleType is 1.
     */
    private LinearLayout llyt_mark;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_good_publish;
    }

    @Override
    protected void initView() {
        llyt_mark = $(R.id.llyt_mark);
        et_mark_goods = $(R.id.et_mark_message);
        good_publish_delivery_place_et_tag = $(R.id.good_publish_delivery_place_et_tag);
        good_publish_goods_receipt_place_et_tag = $(R.id.good_publish_goods_receipt_place_et_tag);
        good_publish_company_name_et_tag = $(R.id.good_publish_company_name_et_tag);
        good_publish_total_weight_et_tag = $(R.id.good_publish_total_weight_et_tag);
        good_publish_total_capacity = $(R.id.good_publish_total_capacity);
        good_publish_good_name = $(R.id.good_publish_good_name);


        ns_good_publish_car_length_choose = $(R.id.good_publish_car__length_choose_ns);

        // Built once with a year-month-day picker and reused for both dates.
        timePop = new TimePopupWindow(mActivity, TimePopupWindow.Type.YEAR_MONTH_DAY);
        good_publish_load_car_date_area = $(R.id.good_publish_load_car_date_area);
        good_publish_arrive_date_area = $(R.id.good_publish_arrive_date_area);
        good_publish_load_car_date = $(R.id.good_publish_load_car_date);
        good_publish_arrive_date = $(R.id.good_publish_arrive_date);
        good_publish_price_et = $(R.id.good_publish_price_et);
        good_publish_price_allcar_et = $(R.id.good_publish_price_allcar_et);
        good_publish_unlimited_type_container = $(R.id.good_publish_unlimited_type_container);
        good_publish_apart_type_container = $(R.id.good_publish_apart_type_container);
        good_publish_allpart_type_container = $(R.id.good_publish_allpart_type_container);

        good_publish_car_type_choose_ns = $(R.id.good_publish_car_type_choose_ns);
        good_publish_total_weight_choose_ns = $(R.id.good_publish_total_weight_choose_ns);
        good_publish_goods_type_choose_ns = $(R.id.good_publish_goods_type_choose_ns);
        good_publish_transfer_type_choose_ns = $(R.id.good_publish_transfer_type_choose_ns);
        good_publish_pay_type_choose_ns = $(R.id.good_publish_pay_type_choose_ns);
        good_publish_per_price_choose_ns = $(R.id.good_publish_per_price_choose_ns);
        good_publish_more_containter = $(R.id.good_publish_more_containter);

        good_publish_delivery_layout = $(R.id.good_publish_delivery_layout);
        good_publish_delivery_place_et = $(R.id.good_publish_delivery_place_et);
        good_publish_receipt_layout = $(R.id.good_publish_receipt_layout);
        good_publish_goods_receipt_place_et = $(R.id.good_publish_goods_receipt_place_et);

        good_publish_total_weight_et = $(R.id.good_publish_total_weight_et);


        good_publish_total_capacity_et = $(R.id.good_publish_total_capacity_et);

        good_publish_name_et = $(R.id.good_publish_name_et);
        good_publish_company_name_et = $(R.id.good_publish_company_name_et);


        //初始化
        good_publish_delivery_place_et.setText(SpUtils.getString("location_city", "深圳市"));

        // Kept as a field because changeLayoutBySelectedTransferMet looks up entries by position.
        transferTypes = Arrays.asList(UIUtils.getResources().getStringArray(R.array.transfer_type));

        //仅仅设置必填项“*”的颜色为红色
        setTextViewTagMet(good_publish_delivery_place_et_tag, good_publish_goods_receipt_place_et_tag, good_publish_company_name_et_tag,
                good_publish_total_weight_et_tag, good_publish_good_name);

        // The same resource arrays are read again in handleIntent and commitPublishGoodsMet, where
        // indexOf turns spinner text back into indices, so the array order defines the numbers
        // stored in the entity.
        ns_good_publish_car_length_choose.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.car_length)));
        good_publish_car_type_choose_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.car_type)));
        good_publish_total_weight_choose_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.weight_type)));
        good_publish_goods_type_choose_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.goods_type)));
        good_publish_transfer_type_choose_ns.attachDataSource(transferTypes);
        good_publish_pay_type_choose_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.pay_type)));
        good_publish_per_price_choose_ns.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.pay_per_type)));
        good_publish_load_car_date_area.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)));
        good_publish_arrive_date_area.attachDataSource(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)));

        // These starting selections apply to a new form; handleIntent sets its own indices for
        // edits and republishes.
        good_publish_load_car_date_area.setSelectedIndex(4);
        good_publish_arrive_date_area.setSelectedIndex(4);
        good_publish_car_type_choose_ns.setSelectedIndex(9);

        //货源默认发货地区id
        goodEntity.setS_areaId(1);
        // These ids stay until updatePlaceMet receives a start place, or until handleIntent swaps
        // in a received entity.
        goodEntity.setS_cityId(1);
        goodEntity.setS_provinceId(1);
    }

    @Override
    protected void initData() {
        // Both branches enable the field; only non-PERSON users get the stored company name filled
        // in.
        if (Constants.UserType.PERSON == AccountHelper.getUserType()) {//农速通
            good_publish_company_name_et.setEnabled(true);
        } else {//货运帮
            good_publish_company_name_et.setEnabled(true); //任何角色都可以编辑公司名字
            good_publish_company_name_et.setText(AccountHelper.getCompanyName());
        }


    }

    @Override
    protected void initListener() {
        // Clicks are routed to onClick and spinner changes to onItemSelected, both implemented
        // below.
        good_publish_delivery_layout.setOnClickListener(this);
        good_publish_receipt_layout.setOnClickListener(this);
        good_publish_load_car_date.setOnClickListener(this);
        good_publish_arrive_date.setOnClickListener(this);
        good_publish_pay_type_choose_ns.setOnItemSelectedListener(this);
        good_publish_transfer_type_choose_ns.setOnItemSelectedListener(this);
        good_publish_company_name_et.setOnClickListener(this);

        // Filters run in array order: MyInputFilter(3) trims extra digits after the point first,
        // and then the total length is capped at 8 characters.
        good_publish_total_weight_et.setFilters(new InputFilter[]{new MyInputFilter(3), new InputFilter.LengthFilter(8)});
    }

    @Override
    public void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Read first, because every later branch here and in commitPublishGoodsMet depends on it.
        handleType = bundle.getInt("type");
        //发布货源
        if (handleType == 1) {
            // For index 0 the list entry matches neither position 1 nor 2, so only the unlimited
            // container is shown.
            changeLayoutBySelectedTransferMet(0);
            llyt_mark.setVisibility(View.VISIBLE);
        } else if (handleType == 2 || handleType == 3) {
            llyt_mark.setVisibility(View.GONE);
            // The received entity replaces the default one; its ids, createUserId and other fields
            // are sent back unless the form or the pickers change them.
            goodEntity = (GoodPublishListEntity) bundle.getSerializable("goodInfo");
            // The mobile number is blanked before the entity is resent.
            goodEntity.setUserMobile("");
            // Keeps the current creator id, because uploadSelectCompanyMet may later overwrite
            // createUserId.
            goodEntity.setOldCreateUserId(goodEntity.getCreateUserId());

            if (AccountHelper.getUserType() == Constants.UserType.COMPANY) {
                good_publish_company_name_et.setText(AccountHelper.getCompanyName());
                good_publish_company_name_et.setEnabled(true);
            } else {
                good_publish_company_name_et.setText(goodEntity.getCompanyName());
            }
            // Place text is rebuilt by joining the province, city and area names with no
            // separator.
            good_publish_goods_receipt_place_et.setText(goodEntity.getF_provinceIdString() + goodEntity.getF_cityIdString() + goodEntity.getF_areaIdString());
            good_publish_delivery_place_et.setText(goodEntity.getS_provinceIdString() + goodEntity.getS_cityIdString() + goodEntity.getS_areaIdString());

            good_publish_total_weight_et.setText(String.valueOf(goodEntity.getTotalWeight()));
            // The stored unit number is used directly as the spinner index; commitPublishGoodsMet
            // turns it back with indexOf on R.array.weight_type.
            good_publish_total_weight_choose_ns.setSelectedIndex(goodEntity.getHundredweight());

            good_publish_total_capacity_et.setText(String.valueOf(goodEntity.getTotalSize()));

            good_publish_name_et.setText(goodEntity.getGoodsName());

            good_publish_load_car_date.setText(goodEntity.getSendDate());
            good_publish_load_car_date_area.setSelectedIndex(goodEntity.getSendDateType());
            good_publish_arrive_date.setText(goodEntity.getEndDate());
            good_publish_arrive_date_area.setSelectedIndex(goodEntity.getEndDateType());

            good_publish_goods_type_choose_ns.setSelectedIndex(goodEntity.getGoodsType());

            // All three price containers are hidden first, so that exactly one is shown by the
            // transfer-type check below.
            good_publish_unlimited_type_container.setVisibility(View.GONE);
            good_publish_apart_type_container.setVisibility(View.GONE);
            good_publish_allpart_type_container.setVisibility(View.GONE);
            // A length of 0 or less leaves the spinner at its initial text, which
            // commitPublishGoodsMet then reads back.
            if (goodEntity.getCarLength() > 0)
                ns_good_publish_car_length_choose.setText(String.valueOf(goodEntity.getCarLength()));

            // Car type and transfer type are stored as text, so their indices are found by
            // searching the resource arrays.
            int carTypeIndex = Arrays.asList(UIUtils.getResources().getStringArray(R.array.car_type)).indexOf(goodEntity.getCarTypeString());
            good_publish_car_type_choose_ns.setSelectedIndex(carTypeIndex);

            int transferTypeIndex = Arrays.asList(UIUtils.getResources().getStringArray(R.array.transfer_type)).indexOf(goodEntity.getSendGoodsTypeString());
            good_publish_transfer_type_choose_ns.setSelectedIndex(transferTypeIndex);
            if ("零担".equals(goodEntity.getSendGoodsTypeString())) {
                good_publish_apart_type_container.setVisibility(View.VISIBLE);
                // For part-load goods, a price of 0 selects pay type 0, which hides the price
                // input; any other price selects pay type 1 and shows it.
                if (goodEntity.getPrice() == 0) {
                    good_publish_pay_type_choose_ns.setSelectedIndex(0);
                    changeLayoutBySelectedPayTypeMet(0);
                } else {
                    good_publish_pay_type_choose_ns.setSelectedIndex(1);
                    changeLayoutBySelectedPayTypeMet(1);
                    // Only positive prices are written back, so a negative value leaves the input
                    // empty.
                    if (goodEntity.getPrice() > 0)
                        good_publish_price_et.setText(String.valueOf(goodEntity.getPrice()));
                    good_publish_per_price_choose_ns.setSelectedIndex(goodEntity.getPriceUnitType());
                }
            } else if ("整车".equals(goodEntity.getSendGoodsTypeString())) {
                // The full-load container has its own price field, good_publish_price_allcar_et,
                // which commitPublishGoodsMet reads when the server number is 1.
                good_publish_allpart_type_container.setVisibility(View.VISIBLE);
                if (goodEntity.getPrice() > 0)
                    good_publish_price_allcar_et.setText(String.valueOf(goodEntity.getPrice()));
            } else {
                good_publish_unlimited_type_container.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展开更多
     */
    private void pullMoreMet() {
        good_publish_more_containter.setVisibility(View.VISIBLE);
    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.good_publish);
    }


    // ====================================私有方法=================================

    /**
     * 根据选择的发货类型切换布局
     *
     * @param transferTypeIndex 发货类型的Index
     */
    private void changeLayoutBySelectedTransferMet(int transferTypeIndex) {
        // Hides all three containers before showing one, so switching type never leaves two
        // visible.
        good_publish_unlimited_type_container.setVisibility(View.GONE);
        good_publish_apart_type_container.setVisibility(View.GONE);
        good_publish_allpart_type_container.setVisibility(View.GONE);
        if (transferTypes.get(1) == transferTypes.get(transferTypeIndex)) {
            good_publish_apart_type_container.setVisibility(View.VISIBLE);
            // Makes the part-load price inputs visible without changing the pay-type spinner
            // itself.
            changeLayoutBySelectedPayTypeMet(1);
        } else if (transferTypes.get(2) == transferTypes.get(transferTypeIndex)) {
            good_publish_allpart_type_container.setVisibility(View.VISIBLE);
        } else {
            good_publish_unlimited_type_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据选择的付款方式切换布局
     *
     * @param payTypeIndex 付款类型的Index
     */
    private void changeLayoutBySelectedPayTypeMet(int payTypeIndex) {
        // Index 0 clears both price fields as well as hiding them, so commitPublishGoodsMet later
        // reads an empty string and stores price 0 rather than a stale value.
        if (payTypeIndex == 0) {//不显示价格
            good_publish_price_et.setText("");
            good_publish_price_allcar_et.setText("");
            good_publish_per_price_choose_ns.setVisibility(View.GONE);
            good_publish_price_et.setVisibility(View.GONE);
        } else {
            good_publish_per_price_choose_ns.setVisibility(View.VISIBLE);
            good_publish_price_et.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择装车、到货时间
     */
    private void selectTimeMet(final int type) {
        // The popup is anchored to the load-date view for both fields and opens at the current
        // date.
        timePop.showAtLocation(good_publish_load_car_date, Gravity.BOTTOM, 0, 0, new Date());
        // A new listener is set on every call, capturing type, so the most recent opening decides
        // which view receives the date.
        timePop.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (SELECT_LOAD_CAR_TIME == type) {
                    good_publish_load_car_date.setText(TimeUtils.getStringFormatIncludeYMDTime(date));
                } else {
                    good_publish_arrive_date.setText(TimeUtils.getStringFormatIncludeYMDTime(date));
                }
            }

        });
    }

    /**
     * 提交发布货物
     */
    public void commitPublishGoodsMet() {
        // Trimmed, so the space check below only catches spaces inside the name.
        String goodName = good_publish_name_et.getEditableText().toString().trim();
        // Each required text is trimmed first, so input made only of spaces counts as empty.
        if (good_publish_delivery_place_et.getText().toString().trim().isEmpty() || good_publish_goods_receipt_place_et.getText().toString().trim().isEmpty() ||
                good_publish_company_name_et.getText().toString().trim().isEmpty() || TextUtils.isEmpty(goodName)) {
            MsgUtils.showCenterInfo(mActivity, "发货地、收货地、公司名称、货物名称为必填项，请填写");
            return;
        }
        //总重量不能为0
        if (good_publish_total_weight_et.getText().toString().trim().isEmpty() || (int) Double.parseDouble(good_publish_total_weight_et.getText().toString().trim()) == 0) {
            MsgUtils.showCenterInfo(mActivity, "总重量为必填项，请填写");
            return;
        }
        if (TextUtils.isEmpty(good_publish_total_weight_et_tag.getText()) && TextUtils.isEmpty(good_publish_total_capacity.getText())) {
            ToastUtils.showCustomToast(mActivity, "请添至少一个重量或者体积");
            return;
        }
        if (goodName.contains(" ")) {
            MsgUtils.showCenterInfo(mActivity, "货物名称不能包含空格");
            return;
        }

        // The stored user id string is parsed to an int for the entity.
        goodEntity.setUserId(Integer.parseInt(AccountHelper.getUserId()));

        if (!good_publish_total_weight_et.getText().toString().trim().isEmpty())
            goodEntity.setTotalWeight((int) Double.parseDouble(good_publish_total_weight_et.getText().toString()));
        else
            goodEntity.setTotalWeight(0);

        String weightUnit = good_publish_total_weight_choose_ns.getText().toString();
        // The unit is stored as its position in R.array.weight_type, found from the spinner text.
        goodEntity.setHundredweight(Arrays.asList(UIUtils.getResources().getStringArray(R.array.weight_type)).indexOf(weightUnit));


        if (!good_publish_total_capacity_et.getText().toString().trim().isEmpty())
            goodEntity.setTotalSize(Integer.parseInt(good_publish_total_capacity_et.getText().toString()));
        else
            goodEntity.setTotalSize(0);

        // The city comes from the stored location, with the same default that initView shows in
        // the delivery field.
        goodEntity.setmCity(SpUtils.getString("location_city", "深圳市"));

        goodEntity.setGoodsName(goodName);

        goodEntity.setSendDate(good_publish_load_car_date.getText().toString().trim());
        String sendDateType = good_publish_load_car_date_area.getText().toString();
        // Both date-range choices are stored as indices into R.array.date_area; indexOf gives -1
        // for text that is not in the array.
        goodEntity.setSendDateType(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)).indexOf(sendDateType));
        goodEntity.setEndDate(good_publish_arrive_date.getText().toString());
        String endDateType = good_publish_arrive_date_area.getText().toString();
        goodEntity.setEndDateType(Arrays.asList(UIUtils.getResources().getStringArray(R.array.date_area)).indexOf(endDateType));

        // The goods type is stored as its position in R.array.goods_type.
        goodEntity.setGoodsType(Arrays.asList(UIUtils.getResources().getStringArray(R.array.goods_type)).indexOf(good_publish_goods_type_choose_ns.getText().toString().trim()));


        // "不限" sends 0, as an empty choice does, so an edit does not send the old length again.
        if (!ns_good_publish_car_length_choose.getText().toString().trim().isEmpty()) {
            if (!ns_good_publish_car_length_choose.getText().toString().trim().equals("不限"))
                goodEntity.setCarLength(Double.parseDouble(ns_good_publish_car_length_choose.getText().toString().trim()));
            else
                goodEntity.setCarLength(0);
        } else
            goodEntity.setCarLength(0);

        // The car type text is sent as chosen; the numeric carType changes only in the "不限" check
        // further down.
        goodEntity.setCarTypeString(good_publish_car_type_choose_ns.getText().toString().trim());

        goodEntity.setSendGoodsTypeString(good_publish_transfer_type_choose_ns.getText().toString().trim());
        // The text is mapped to a server number; 0 takes its price from the part-load field, 1
        // from the full-load field, and any other value sends price 0.
        goodEntity.setSendGoodsType(ApiRequest.getServerNumOfSendType(goodEntity.getSendGoodsTypeString()));

        if (goodEntity.getSendGoodsType() == 0) {
            String priceStr = good_publish_price_et.getText().toString().trim();
            double price;
            // An empty price means 0; the NumberFormatException branch shows a message and returns
            // before any request is made.
            if (!priceStr.isEmpty()) {
                try {
                    price = Double.parseDouble(priceStr);
                    goodEntity.setPrice(price);
                } catch (NumberFormatException e) {
                    MsgUtils.showCenterInfo(mActivity, "价格只能为整数类型");
                    return;
                }
            } else {
                goodEntity.setPrice(0);
            }

            // The price unit is stored as its position in R.array.pay_per_type.
            goodEntity.setPriceUnitType(Arrays.asList(UIUtils.getResources().getStringArray(R
                    .array.pay_per_type)).indexOf(good_publish_per_price_choose_ns.getText().toString().trim()));
        } else if (goodEntity.getSendGoodsType() == 1) {

            String priceStr = good_publish_price_allcar_et.getText().toString().trim();
            double price;
            if (!priceStr.isEmpty()) {
                try {
                    price = Double.parseDouble(priceStr);
                    goodEntity.setPrice(price);
                } catch (NumberFormatException e) {
                    MsgUtils.showCenterInfo(mActivity, "价格只能为整数类型");
                    return;
                }
            } else {
                goodEntity.setPrice(0);
            }
        } else {
            goodEntity.setPrice(0);
        }


        // Only "不限" sets the numeric car type; any other choice leaves carType as the received
        // entity or the default had it.
        if ("不限".equals(good_publish_car_type_choose_ns.getText().toString())) {
            goodEntity.setCarType(9);
        }


        // Republish goes through the same create call as a new publish, carrying the goods' remark
        // (its field is hidden). Only handleType 2 uses the modify call.
        if (handleType == 1 || handleType == 3) {
            // The remark is taken from the form only for a new publish; a republish sends the
            // remark already on the entity.
            if (handleType == 1)
                goodEntity.setRemark(et_mark_goods.getText().toString());
            //发布
            ApiRequest.addMemberAddress(new BaseResultCallback<NullEntity>(mActivity) {
                @Override
                public void onSuccessMet(NullEntity returnData) {
                    // A new MainGoodPublishListVu object is posted under the refresh tag, so
                    // subscribers of that tag reload the list.
                    EventBus.getDefault().post(new MainGoodPublishListVu(), Constants.EventBusTags.TAG_REGRESH_PUBLIC_GOOD);
                    mActivity.finish();
                }
            }, goodEntity);
        } else if (handleType == 2) {//编辑货源
            // The modify call uses the same entity, which keeps the id fields received in
            // handleIntent.
            ApiRequest.modifyMemberAddress(new BaseResultCallback<NullEntity>(mActivity) {

                @Override
                public void onSuccessMet(NullEntity returnData) {
//                    发布了通知首页刷新列表
                    EventBus.getDefault().post(new MainGoodPublishListVu(), Constants.EventBusTags.TAG_REGRESH_PUBLIC_GOOD);
                    mActivity.finish();
                }
            }, goodEntity);
        }
    }

    @Override
    public void onClick(View v) {
        Bundle data = null;
        switch (v.getId()) {
            // The delivery picker is opened with START, which updatePlaceMet uses to write the s_
            // fields.
            case R.id.good_publish_delivery_layout:
                data = new Bundle();
                data.putBoolean("is_left", true);
                data.putBoolean("is_find_food", true);
                data.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                data.putString("pageFrom", Constants.EventBusTags.TAG_PUBLISH_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, data, false);
                break;
            // The receipt picker is opened with END and an extra modify flag that the delivery
            // picker does not get.
            case R.id.good_publish_receipt_layout:
                data = new Bundle();
                data.putBoolean("is_right", true);
                data.putBoolean("is_find_food", true);
                data.putInt("placeFromOrTo", Constants.StartOrEnd.END);
                data.putString("pageFrom", Constants.EventBusTags.TAG_PUBLISH_GOOD);
                data.putBoolean("modify", true);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, data, false);
                break;
            // Opens company selection; the chosen company comes back through
            // uploadSelectCompanyMet.
            case R.id.good_publish_company_name_et:
                ActivityUtils.startActivity(mActivity, ChooseCompanyActivity.class, false);
                break;
            case R.id.good_publish_load_car_date:
                selectTimeMet(SELECT_LOAD_CAR_TIME);
                break;
            case R.id.good_publish_arrive_date:
                selectTimeMet(SELECT_ARRIVE_TIME);
                break;
            }

        // Called after the switch, so the base class also sees every click handled here.
        super.onClick(v);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the spinner id; the position is the index in the list attached in
        // initView.
        switch (parent.getId()) {
            case R.id.good_publish_transfer_type_choose_ns:
                changeLayoutBySelectedTransferMet(position);
                break;
            case R.id.good_publish_pay_type_choose_ns:
                changeLayoutBySelectedPayTypeMet(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * 接收选择的地址
     *
     * @param updateSelectPlaceBean
     */
    public void updatePlaceMet(UpdateSelectPlaceBean updateSelectPlaceBean) {
        // A START type writes the s_ fields and any other type writes the f_ fields, each with the
        // shown place text.
        if (Constants.StartOrEnd.START == updateSelectPlaceBean.getType()) {
            good_publish_delivery_place_et.setText(updateSelectPlaceBean.getPlaceName());
            // The province id is parsed with no empty check, while an empty city or area id is
            // stored as 0; for example a city id of "" becomes s_cityId 0.
            goodEntity.setS_provinceId(Integer.parseInt(updateSelectPlaceBean.getProvinceId()));


            if (!updateSelectPlaceBean.getCityId().trim().isEmpty())
                goodEntity.setS_cityId(Integer.parseInt(updateSelectPlaceBean.getCityId()));
            else
                goodEntity.setS_cityId(0);

            if (!updateSelectPlaceBean.getAreaId().trim().isEmpty())
                goodEntity.setS_areaId(Integer.parseInt(updateSelectPlaceBean.getAreaId()));
            else
                goodEntity.setS_areaId(0);

            //areaName 为这个地方的名字，带上省市区的名字
            goodEntity.setS_areaName(updateSelectPlaceBean.getPlaceName());
        } else {
            good_publish_goods_receipt_place_et.setText(updateSelectPlaceBean.getPlaceName());
            // The same parsing rules as the START branch apply here.
            goodEntity.setF_provinceId(Integer.parseInt(updateSelectPlaceBean.getProvinceId()));


            if (!updateSelectPlaceBean.getCityId().trim().isEmpty())
                goodEntity.setF_cityId(Integer.parseInt(updateSelectPlaceBean.getCityId()));
            else
                goodEntity.setF_cityId(0);

            if (!updateSelectPlaceBean.getAreaId().trim().isEmpty())
                goodEntity.setF_areaId(Integer.parseInt(updateSelectPlaceBean.getAreaId()));
            else
                goodEntity.setF_areaId(0);
            goodEntity.setF_areaName(updateSelectPlaceBean.getPlaceName());
        }
    }

    /**
     * 保存选择的公司信息
     *
     * @param companyEntity
     */
    public void uploadSelectCompanyMet(CompanyEntity companyEntity) {
        // The member id becomes the creator id, so the goods are published under the chosen
        // company; handleIntent has already saved the previous creator in oldCreateUserId.
        selectCompanyEntity = companyEntity;
        good_publish_company_name_et.setText(companyEntity.getCompanyName());
        goodEntity.setCreateUserId(String.valueOf(selectCompanyEntity.getMemberId()));
    }

    /**
     * 设置textView的文字，对它的必填项的颜色进行修改
     *
     * @param textViews
     */
    private void setTextViewTagMet(TextView... textViews) {
        // Each label's own text is recoloured at its "*", and the new text is applied only when
        // the formatter returns a non-empty result.
        for (TextView textView : textViews) {
            String tag = textView.getText().toString();
            StringFormatUtils stringFormatUtils = new StringFormatUtils(mActivity, tag, "*", R.color.red).fillColor();
            if (!TextUtils.isEmpty(stringFormatUtils.getResult()))
                textView.setText(stringFormatUtils.getResult());
        }
    }

    /**
     * limitNum is the largest number of digits allowed after the decimal point, checked when the
     * typed text lands after an existing point.
     */
    private class MyInputFilter implements InputFilter {

        int limitNum = 0;

        MyInputFilter(int maxNum) {
            limitNum = maxNum;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // An empty source means a deletion, which is always accepted.
            if (!"".equals(source.toString())) {
                //已经输入小数点的情况下，限制小数位数
                String[] dests = dest.toString().split("\\.");
                // For example, with dest "12.345" and a digit typed at the end, digitals has
                // length 3, surplusNum is 3 + 1 - 3 = 1, and the one-character source is cut to
                // nothing; with dest "12.34" the surplus is 0 and the digit is kept.
                if (dests.length > 1 && dstart > dests[0].length()) {
                    String digitals = dests[1];
                    int surplusNum = digitals.length() + 1 - limitNum;
                    if (surplusNum > 0) {
                        // Cuts the excess off the end of the incoming text. Only input after the
                        // point is counted, so the whole part stays editable.
                        return source.subSequence(start, end - surplusNum);
                    }
                }

            }
            // Returning null tells Android to keep the source unchanged.
            return null;
        }
    }
}

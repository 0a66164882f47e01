/*
 * Drives a three-level place picker that walks from provinces to the child cities of a tapped
 * province and then to the child areas of a tapped city. Each request replaces the one shared list
 * with an entry from AreaUtils.buildAreaMet followed by the server results, and records the level
 * shown in areaType. onItemClick reads that level to decide how to handle a tap. A selection ends
 * in finishSelectAreaMet, which posts an UpdateSelectPlaceBean on EventBus under the pageFrom tag,
 * stores ids and names through SpUtils according to the bundle flags, and finishes the activity.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.SelectAreaListAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.GetAllProvinceEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectAreaVu extends BaseVu implements AdapterView.OnItemClickListener {

    private ListView select_area_lv = null;
    private SelectAreaListAdapter mAdapter = null;
    /**
     * Single list that backs the adapter. Each load clears and refills it, so the adapter only
     * ever holds one level at a time.
     */
    private List<GetAllProvinceEntity> datas = null;
    /**
     * 省份id
     **/
    private String provinceId = "";
    /**
     * 地区id
     **/
    private String areaId = "";
    /**
     * 城市id
     **/
    private String cityId = "";

    private TextView select_area_current_position_tv = null;

    private int cityID;
    /**
     * For the six named provinces (the four municipalities and two special administrative regions)
     * this holds the province name. Otherwise it holds the tapped city name. It is sent in the
     * event as its own field, next to city.
     */
    private String keepCity;
    public static final int PROVINCE_TYPE = 0;
    public static final int CITY_TYPE = 1;
    public static final int AREA_TYPE = 2;
    /**
     * Stays -1 until the first province list arrives. A tap before then matches no branch in
     * onItemClick and only reveals the position label.
     */
    private int areaType = -1;

    /**
     * Never read here except to be passed through unchanged in the posted event.
     */
    private int selectFromOrTo = 1;
    /**
     * Used as the EventBus tag for the result. handleIntent overwrites this default, and getString
     * yields null when the key is absent.
     */
    private String pageFrom = Constants.EventBusTags.TAG_FIND_GOOD;

    private boolean isModifyCity = false;
    private boolean isPersonCityModify = false;

    private String province;
    private String city;
    private String area;
    /**
     * left, right and isPop come from the bundle. left and right only affect leaf-province taps.
     * isPop only affects which SpUtils keys are written.
     */
    private boolean left = false;
    private boolean right = false;
    private boolean isPop = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void initView() {
        select_area_lv = $(R.id.select_area_lv);
        select_area_current_position_tv = $(R.id.select_area_current_position_tv);
        datas = new ArrayList<>();

        mAdapter = new SelectAreaListAdapter(mActivity, datas);
        select_area_lv.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        getProvinceList();
    }

    @Override
    protected void initListener() {
        select_area_lv.setOnItemClickListener(this);
    }

    @Override
    public void handleIntent(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so the default of 1 is replaced by 0 in that
        // case. Missing boolean keys read as false.
        selectFromOrTo = bundle.getInt("placeFromOrTo");
        pageFrom = bundle.getString("pageFrom");
        isModifyCity = bundle.getBoolean("is_modify_city");
        isPersonCityModify = bundle.getBoolean("is_modify_person");
        left = bundle.getBoolean("is_left");
        right = bundle.getBoolean("is_right");
        isPop = bundle.getBoolean("is_pop_city");
    }

    /**
     * 省份
     */
    private void getProvinceList() {
        ApiRequest.getAllProvinceParams(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
            @Override
            public void onSuccessMet(List<GetAllProvinceEntity> list) {
                datas.clear();
                // The built entry goes in before the server list, so position 0 is always that
                // entry and the server items start at position 1.
                datas.add(AreaUtils.buildAreaMet(PROVINCE_TYPE, "", ""));
                datas.addAll(list);
                mAdapter.setData(datas);
                // The level follows the list shown, however often a load was asked for.
                areaType = PROVINCE_TYPE;
            }
        });
    }

    /**
     * 获取城市
     */
    private void getCityList(final String allProvinceID) {
        ApiRequest.getAllChildCityParam(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
            @Override
            public void onSuccessMet(List<GetAllProvinceEntity> list) {
                datas.clear();
                // At the city level the province id is passed as the second argument. At the area
                // level the city id is passed as the third.
                datas.add(AreaUtils.buildAreaMet(CITY_TYPE, allProvinceID, ""));
                datas.addAll(list);
                mAdapter.setData(datas);
                // Jumps back to the top because the new level replaces the old rows in the same
                // ListView.
                select_area_lv.setSelection(0);
                areaType = CITY_TYPE;
            }
        }, allProvinceID);
    }

    /**
     * 获取地区
     */
    private void getAreaList(final String allCityID) {
        ApiRequest.getAllChildCityParam(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
            @Override
            public void onSuccessMet(List<GetAllProvinceEntity> list) {
                datas.clear();
                datas.add(AreaUtils.buildAreaMet(AREA_TYPE, "", allCityID));
                datas.addAll(list);
                mAdapter.setData(datas);
                select_area_lv.setSelection(0);
                areaType = AREA_TYPE;
            }
        }, allCityID);
    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.title_choose_city);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped row is looked up from the adapter's current data, which belongs to the level
        // held in areaType.
        GetAllProvinceEntity model = mAdapter.getItem(position);
        select_area_current_position_tv.setVisibility(View.VISIBLE);

        if (areaType == PROVINCE_TYPE) {
            LogUtils.e("点击省份");
            // provinceId and province are kept for the later city and area taps and for
            // finishSelectAreaMet.
            provinceId = model.getAreaID();
            province = model != null ? model.getArea() : "";
            select_area_current_position_tv.setText(UIUtils.getString(R.string.current_position, province));
            // For a leaf province: with left set, "全国" is refused with a toast. With neither flag
            // set, "全国" is refused and any other name finishes at once. With only right set,
            // nothing happens here.
            if (!model.isIsParent()) {
                if (left) {
                    if (province.equals("全国")) {
                        ToastUtils.showCustomToast(mActivity, "城市不能选择全国！");
                        return;
                    }
                } else if (!right) {
                    if (province.equals("全国")) {
                        ToastUtils.showCustomToast(mActivity, "城市不能选择全国！");
                        return;
                    }
                    finishSelectAreaMet(province);
                }
            }
            // Reached by every province tap that did not return early, leaf or not.
            getCityList(model.getAreaID());
        } else if (areaType == CITY_TYPE) {
            LogUtils.e("点击城市");
            cityId = model.getAreaID();

            // Example: any city tapped under "北京市" sets keepCity to "北京市". A city "C" under any
            // unlisted province sets keepCity to "C".
            if (province.equals("重庆市")) {
                keepCity = "重庆市";
            } else if (province.equals("北京市")) {
                keepCity = "北京市";
            } else if (province.equals("天津市")) {
                keepCity = "天津市";
            } else if (province.equals("上海市")) {
                keepCity = "上海市";
            } else if (province.equals("澳门特别行政区")) {
                keepCity = "澳门特别行政区";
            } else if (province.equals("香港特别行政区")) {
                keepCity = "香港特别行政区";
            } else {
                keepCity = model != null ? model.getArea() : "";
            }
            city = model != null ? model.getArea() : "";
            select_area_current_position_tv.setText(UIUtils.getString(R.string.current_position, province + city));
            // A leaf entry that is also isEndSpecial finishes with the province name alone. When
            // either modify flag is set, "全省" is refused first. A plain leaf finishes with
            // province followed by city.
            if (!model.isIsParent() && model.isEndSpecial()) {
                if (!isModifyCity && !isPersonCityModify) {
                    finishSelectAreaMet(province);
                } else {
                    if (city.equals("全省")) {
                        ToastUtils.showCustomToast(mActivity, "城市定位选择不能选全省");
                        return;
                    }
                    finishSelectAreaMet(province);
                }
            } else if (!model.isIsParent()) {
                finishSelectAreaMet(province + city);
            }
            // Issued for every city tap that did not return early, including ones that already
            // called finishSelectAreaMet.
            getAreaList(model.getAreaID());

        } else if (areaType == AREA_TYPE) {
            LogUtils.e("点击区域");
            areaId = model.getAreaID();

            area = model != null ? model.getArea() : "";

            // Example with province "P", city "C" and area "A": an isEndSpecial entry finishes
            // with "PC", and any other entry finishes with "PCA".
            if (model.isEndSpecial()) {
                select_area_current_position_tv.setText(UIUtils.getString(R.string.current_position, province + city));
                finishSelectAreaMet(province + city);
            } else {
                select_area_current_position_tv.setText(UIUtils.getString(R.string.current_position, province + city + area));
                finishSelectAreaMet(province + city + area);
            }

        }
    }

    private void finishSelectAreaMet(String placeName) {
        // The two posts differ only in the boolean argument, which mirrors isModifyCity. The ids
        // are whatever the earlier taps stored, and stay "" for levels not yet reached.
        if (isModifyCity) {
            EventBus.getDefault().post(new UpdateSelectPlaceBean(selectFromOrTo, placeName, provinceId, cityId, areaId, city, keepCity, true, area), pageFrom);
        } else {
            EventBus.getDefault().post(new UpdateSelectPlaceBean(selectFromOrTo, placeName, provinceId, cityId, areaId, city, keepCity, false, area), pageFrom);
        }

        // Three storage modes. Person modify writes only "city_id". Otherwise, isPop writes only
        // the "location_city" name, and the default writes both "city_id" and "city_oo_choose". In
        // every mode the six listed provinces store the province id or name, and all others store
        // the city's.
        if (isPersonCityModify) {
            if (province.equals("重庆市")) {
                SpUtils.putString("city_id", provinceId);
            } else if (province.equals("北京市")) {
                SpUtils.putString("city_id", provinceId);
            } else if (province.equals("天津市")) {
                SpUtils.putString("city_id", provinceId);
            } else if (province.equals("上海市")) {
                SpUtils.putString("city_id", provinceId);
            } else if (province.equals("澳门特别行政区")) {
                SpUtils.putString("city_id", provinceId);
            } else if (province.equals("香港特别行政区")) {
                SpUtils.putString("city_id", provinceId);
            } else {
                SpUtils.putString("city_id", cityId);
            }
        } else {
            if (isPop) {
                if (province.equals("重庆市")) {
                    SpUtils.putString("location_city", province);
                } else if (province.equals("北京市")) {
                    SpUtils.putString("location_city", province);
                } else if (province.equals("天津市")) {
                    SpUtils.putString("location_city", province);
                } else if (province.equals("上海市")) {
                    SpUtils.putString("location_city", province);
                } else if (province.equals("澳门特别行政区")) {
                    SpUtils.putString("location_city", province);
                } else if (province.equals("香港特别行政区")) {
                    SpUtils.putString("location_city", province);
                } else {
                    SpUtils.putString("location_city", city);
                }
            } else {
                if (province.equals("重庆市")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else if (province.equals("北京市")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else if (province.equals("天津市")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else if (province.equals("上海市")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else if (province.equals("澳门特别行政区")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else if (province.equals("香港特别行政区")) {
                    SpUtils.putString("city_id", provinceId);
                    SpUtils.putString("city_oo_choose", province);
                } else {
                    SpUtils.putString("city_id", cityId);
                    SpUtils.putString("city_oo_choose", city);
                }
            }
        }

        // Clears both modify flags before finishing.
        isPersonCityModify = false;
        isModifyCity = false;
        mActivity.finish();
    }

}

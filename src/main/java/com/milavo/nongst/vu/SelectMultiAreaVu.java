/*
 * Lets the user pick places from a grid that drills down from province to city to district,
 * collecting the picks in a list shown below it. areaType records which level the grid currently
 * shows, and the three level lists are cached so the back button can step up without another
 * request. Each click on a leaf entry stores its ids and names in the fields, then
 * finishASelectMet adds a bean to selectedCityData after checking the count limit and duplicates.
 * Unless isLine_Choose is set, selectCityFinishMet then posts the result on EventBus under the
 * pageFrom tag and closes the activity. handleIntent supplies the flags that choose between these
 * paths.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.SelectAreaListAdapter;
import com.milavo.nongst.adapter.SelectedCityAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.GetAllProvinceEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.event.bean.UpdateSelectPlaceListBean;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.ToastUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectMultiAreaVu extends BaseVu implements SelectedCityAdapter.DeleteSelectedCityI {
    //1:发货地, 2:收货地
    private int selectFromOrTo = 1;
    private TextView select_city_sure_tv;//确认
    /**
     * EventBus tag the result is posted under; it is replaced by the bundle value in handleIntent.
     */
    private String pageFrom = Constants.EventBusTags.TAG_FIND_GOOD;

    /**
     * Ids of the last clicked levels; cityId and areaId are set to "0" when a pick stops above
     * that level.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    /**
     * Read once from SpUtils in initView and copied unchanged into every posted bean.
     */
    private String keepCity;
    private String province;
    //区域选择类型:省份、城市、区域
    private int areaType = -1;
    public static final int PROVINCE_TYPE = 0;
    public static final int CITY_TYPE = 1;
    public static final int AREA_TYPE = 2;

    private TextView select_city_current_city = null;
    private ListView select_city_lv = null;
    private SelectedCityAdapter selectedCityAdapter = null;
    /**
     * Shared with selectedCityAdapter; every change is followed by setData so the list view shows
     * it.
     */
    private List<UpdateSelectPlaceBean> selectedCityData = null;

    private GridView select_city_gv = null;
    private ImageView select_city_previous_city = null;
    private SelectAreaListAdapter mUnSelectAdapter = null;

    /**
     * Each list is kept after loading so previousAreaMet can show it again without a request.
     */
    private List<GetAllProvinceEntity> provinceData = null;
    private List<GetAllProvinceEntity> cityData = null;
    private List<GetAllProvinceEntity> areaData = null;

    private List<GetAllProvinceEntity> mUnSelectDatas = null;
    /**
     * line_left forbids picking the nationwide entry; isFind_good makes the result a single bean
     * instead of the whole list; isLine_Choose keeps the screen open for several picks.
     */
    private boolean line_left = false;
    private boolean line_right = false;
    private boolean isFind_good = false;
    private String city;
    private String area;
    /**
     * Full concatenated name of the last pick; the confirm button posts this value.
     */
    private String address = "";
    private boolean isLine_Choose = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_multi_area;
    }

    @Override
    protected void initView() {
        select_city_sure_tv = $(R.id.select_city_sure_tv);
        select_city_current_city = $(R.id.select_city_current_city);
        select_city_lv = $(R.id.select_city_lv);
        select_city_gv = $(R.id.select_city_gv);
        select_city_previous_city = $(R.id.select_city_previous_city);

        selectedCityData = new ArrayList<>();
        selectedCityAdapter = new SelectedCityAdapter(mActivity, selectedCityData, this);
        select_city_lv.setAdapter(selectedCityAdapter);
        //初始化省市区的数据
        provinceData = new ArrayList<>();
        cityData = new ArrayList<>();
        areaData = new ArrayList<>();
        mUnSelectDatas=new ArrayList<>();
        mUnSelectAdapter = new SelectAreaListAdapter(mActivity, mUnSelectDatas);
        select_city_gv.setAdapter(mUnSelectAdapter);
        // Falls back to the given default when no location was saved.
        keepCity=SpUtils.getString("location_city","深圳市");
    }

    @Override
    protected void initData() {
        getProvinceList();
    }


    /**
     * 获取城市省份列表
     */
    private void getProvinceList() {

        // Reuses the cached provinces when present; only the request path sets areaType.
        if (provinceData != null && provinceData.size() > 0) {
            //已省份数据加载adapter
            mUnSelectAdapter.setData(provinceData);
        } else {

            ApiRequest.getAllProvinceParams(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
                @Override
                public void onSuccessMet(List<GetAllProvinceEntity> list) {
                    provinceData.clear();
                    // An entry built by AreaUtils goes first, so the server's provinces start at
                    // grid position 1.
                    provinceData.add(AreaUtils.buildAreaMet(PROVINCE_TYPE, "", ""));
                    provinceData.addAll(list);
                    mUnSelectAdapter.setData(provinceData);
                    // Set only after the data is shown, so the click handler never sees a level
                    // mismatched with the grid.
                    areaType = PROVINCE_TYPE;
                }
            });
        }
    }

    /**
     * 获取省份下面的城市列表
     */
    private void getCityList(final String provinceId) {
        ApiRequest.getAllChildCityParam(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
            @Override
            public void onSuccessMet(List<GetAllProvinceEntity> list) {
                cityData.clear();
                // The leading entry carries the parent provinceId, unlike the province one.
                cityData.add(AreaUtils.buildAreaMet(CITY_TYPE, provinceId, ""));
                cityData.addAll(list);
                mUnSelectAdapter.setData(cityData);
                areaType = CITY_TYPE;
            }
        }, provinceId);
    }

    /**
     * 获取城市下面的区域列表
     */
    private void getAreaList(final String cityId) {
        ApiRequest.getAllChildCityParam(new BaseListResultCallback<GetAllProvinceEntity>(mActivity) {
            @Override
            public void onSuccessMet(List<GetAllProvinceEntity> list) {
                areaData.clear();
                // Cities that AreaUtils marks as special get no leading entry, so their districts
                // start at position 0.
                if (!AreaUtils.isSpecialArea(cityId)) {
                    areaData.add(AreaUtils.buildAreaMet(AREA_TYPE, "", cityId));
                }
                areaData.addAll(list);
                mUnSelectAdapter.setData(areaData);
                areaType = AREA_TYPE;
            }
        }, cityId);
    }

    /**
     * An empty list only shows a prompt and keeps the screen open. With isFind_good, a single bean
     * is built from the current fields with the flag true, whatever the list holds; otherwise the
     * whole list is posted. The activity finishes in both cases.
     */
    private void selectCityFinishMet(String address) {
        if (selectedCityData == null || selectedCityData.size() == 0) {
            MsgUtils.showCenterInfo(mActivity, "请先选择城市");
        } else {
            if (isFind_good) {
                EventBus.getDefault().post(new UpdateSelectPlaceBean(selectFromOrTo, address
                        , provinceId, cityId, areaId, city, keepCity, true, area), pageFrom);
            } else {
                EventBus.getDefault().post(new UpdateSelectPlaceListBean(selectedCityData), pageFrom);
            }
            mActivity.finish();
        }
    }

    private void previousAreaMet() {

        //当前显示的都是区域，则前一步显示城市
        if (AREA_TYPE == areaType) {
            // Decrementing works because AREA_TYPE, CITY_TYPE and PROVINCE_TYPE are the
            // consecutive values 2, 1 and 0.
            areaType--;
            mUnSelectAdapter.setData(cityData);
        }
        //当前都是城市数据，则前一步显示省份数据
        else if (CITY_TYPE == areaType) {
            areaType--;
            mUnSelectAdapter.setData(provinceData);
        }
        else {
            // At the province level, or before anything has loaded, only a message is shown.
            MsgUtils.showTOPInfo(mActivity, "已经返回到头了");
        }

    }

    /**
     * The sizes are compared with == before the add, so the list stops at 3 for a start place and
     * 5 for an end place. For example, with START and two picks, a third is added and a fourth is
     * refused. Duplicates are refused by name, and each refusal leaves the list unchanged.
     */
    private void finishASelectMet(String address) {
        if (Constants.StartOrEnd.START == selectFromOrTo && selectedCityData.size() == 3) {
            MsgUtils.showCenterInfo(mActivity, "发货地最多只能选择3个");
        } else if (Constants.StartOrEnd.END == selectFromOrTo && selectedCityData.size() == 5) {
            MsgUtils.showCenterInfo(mActivity, "收货地最多只能选择5个");
        } else if (judgeAreaHasSelectedMet(address)) {
            MsgUtils.showCenterInfo(mActivity, "不能选择重复的地区");
        } else {
            //当运行到这里则表明一定是进行了一次区域选择操作
            selectedCityData.add(new UpdateSelectPlaceBean(selectFromOrTo, address, provinceId
                    , cityId, areaId, city, keepCity, false, area));
            selectedCityAdapter.setData(selectedCityData);
        }
    }

    /**
     * 判断是否有重复的数据
     *
     * @return
     */
    private boolean judgeAreaHasSelectedMet(String address) {
        // Matches on place name only, via the null-tolerant TextUtils.equals, so two picks whose
        // concatenated names are equal count as duplicates even when their ids differ.
        boolean isHasThisCity = false;
        if (selectedCityData == null || selectedCityData.size() == 0) {
            return isHasThisCity;
        }

        for (int i = 0; i < selectedCityData.size(); i++) {
            UpdateSelectPlaceBean updateSelectPlaceBean = selectedCityData.get(i);
            if (TextUtils.equals(updateSelectPlaceBean.getPlaceName(), address)) {
                isHasThisCity = true;
                break;
            }
        }
        return isHasThisCity;
    }

    @Override
    protected void initListener() {
        select_city_sure_tv.setOnClickListener(this);
        select_city_previous_city.setOnClickListener(this);
        select_city_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetAllProvinceEntity getAllProvinceEntity = mUnSelectAdapter.getItem(position);
                // The item is marked checked before any branch, including clicks that are later
                // refused.
                getAllProvinceEntity.setIsChecked(true);
                //当前选的是省份
                if (areaType == PROVINCE_TYPE) {
                    LogUtils.e("点击省份");
                    provinceId = getAllProvinceEntity.getAreaID();
                    province = getAllProvinceEntity != null ? getAllProvinceEntity.getArea() : "";
                    select_city_current_city.setText(province);

                    //如果没有子城市，则直接选择该省份
                    if (!getAllProvinceEntity.isIsParent()) {
                        //线路左边的不能选择全国
                        if (line_left && province.equals("全国")) {
                            // Nothing is recorded for this click; the fields keep their previous
                            // values.
                            ToastUtils.showCustomToast(mActivity, "城市不能选择全国！");
                        } else {
                            address = province;
                            cityId = "0";
                            areaId = "0";
                            city = "";
                            area = "";
                            // In line mode the pick is only added to the list; otherwise it is
                            // added and then posted at once, closing the screen.
                            if (isLine_Choose) {
                                //记录该点击返回的数据：全国、黑龙江等
                                finishASelectMet(province);
                            } else {
                                finishASelectMet(province);
                                selectCityFinishMet(province);
                            }
                        }
                    } else {
                        // Only loads the cities; areaType switches to CITY_TYPE when they arrive.
                        getCityList(getAllProvinceEntity.getAreaID());
                    }
                }
                //当前选的是城市
                else if (areaType == CITY_TYPE) {
                    LogUtils.e("点击城市");
                    cityId = getAllProvinceEntity.getAreaID();
                    city = getAllProvinceEntity != null ? getAllProvinceEntity.getArea() : "";
                    select_city_current_city.setText(province + city);

                    // A special leaf city drops back to the province: cityId becomes "0" and the
                    // address is just the province name, though city still holds the clicked name.
                    if (!getAllProvinceEntity.isIsParent() && getAllProvinceEntity.isEndSpecial()) {//如果是特殊地区
                        cityId = "0";
                        areaId = "0";
                        address = province;
                        if (isLine_Choose) {
                            finishASelectMet(province);
                        } else {
                            finishASelectMet(province);
                            selectCityFinishMet(province);
                        }
                    } else if (!getAllProvinceEntity.isIsParent()) {
                        areaId = "0";
                        area = "";
                        // Names are joined without a separator, e.g. province "A" and city "B"
                        // give "AB".
                        address = province + city;
                        if (isLine_Choose) {
                            //记录该点击返回的数据：某某省-某某市
                            finishASelectMet(province + city);
                        } else {
                            finishASelectMet(province + city);
                            selectCityFinishMet(province + city);
                        }
                    } else {
                        // A city with children loads its districts; areaType becomes AREA_TYPE in
                        // the callback.
                        getAreaList(getAllProvinceEntity.getAreaID());
                    }
                }

                //当前选的是区域
                else if (areaType == AREA_TYPE) {
                    LogUtils.e("点击区域");
                    areaId = getAllProvinceEntity.getAreaID();
                    area = getAllProvinceEntity != null ? getAllProvinceEntity.getArea() : "";
                    // The label is cleared at the district level instead of showing the full path.
                    select_city_current_city.setText("");

                    // A special district stops at the city: areaId becomes "0" and the address
                    // leaves out the district name.
                    if (getAllProvinceEntity.isEndSpecial()) {//如果是特殊地区
                        areaId = "0";
                        address = province + city;
                        if (isLine_Choose) {
                            finishASelectMet(province + city);
                        } else {
                            finishASelectMet(province + city);
                            selectCityFinishMet(province + city);
                        }
                    } else {
                        // An ordinary district joins all three names, e.g. "A" + "B" + "C" gives
                        // "ABC".
                        address = province + city + area;
                        if (isLine_Choose) {
                            //记录该点击返回的数据：某某省-某某市-某某区县
                            finishASelectMet(province + city + area);
                        } else {
                            finishASelectMet(province + city + area);
                            selectCityFinishMet(province + city + area);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.select_city_sure_tv:
                // Uses the address of the last click; with no picks, selectCityFinishMet only
                // prompts.
                selectCityFinishMet(address);
                break;
            case R.id.select_city_previous_city:
                previousAreaMet();
                break;
        }
    }

    /**
     * 设置当前界面的名称
     *
     * @return
     */
    @Override
    public String setToolBarTitle() {
        // The title is chosen from selectFromOrTo, which handleIntent sets.
        return Constants.StartOrEnd.START == selectFromOrTo ? UIUtils.getString(R.string.title_choose_from_city)
                : UIUtils.getString(R.string.title_choose_to_city);
    }

    @Override
    public void deleteCity(int position) {
        // Called back by SelectedCityAdapter with the row position; the list is then re-pushed to
        // the adapter.
        selectedCityData.remove(position);
        selectedCityAdapter.setData(selectedCityData);
    }

    @Override
    public void handleIntent(Bundle bundle) {
        // The keys are read as given; a missing pageFrom key makes getString return null,
        // replacing the default tag.
        selectFromOrTo = bundle.getInt("placeFromOrTo");
        pageFrom = bundle.getString("pageFrom");
        line_left = bundle.getBoolean("is_line_left");
        line_right = bundle.getBoolean("is_line_right");
        isFind_good = bundle.getBoolean("is_find_food");
        isLine_Choose = bundle.getBoolean("line_choose");
    }
}

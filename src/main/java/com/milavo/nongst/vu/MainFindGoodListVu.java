/*
 * Shows a paged list of freight sources under an ad banner, with a basic search by delivery and
 * receipt place and a high-level search in a popup. onResumeM resets to page 1 and fetches the
 * city-wide list and the ads; search clicks call getGoodOnceListMet with fourteen positional
 * strings, and each response either replaces the list on page 1 or appends to it. The kind of
 * search is remembered in searchType and isLeft, and the chosen places and high-level filters in
 * fields, so onPullUpToRefresh can ask for the next page of the same query. updatePlaceMet writes
 * a chosen place into three labels at once. initListener relies on the views that initView finds.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baoyz.pg.PG;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.FindGoodAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.ADEntity;
import com.milavo.nongst.entity.FindGoodEntity;
import com.milavo.nongst.entity.MainFindGoodEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.holder.NetworkImageHolderView;
import com.milavo.nongst.http.callback.BaseListResultCallback;
import com.milavo.nongst.http.callback.BaseLoadResultCallBack;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.http.request.MainFindGoodLoadRequest;
import com.milavo.nongst.http.request.MainFindGoodRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.FindGoodDetailActivity;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.ui.activity.WebActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.DataUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.OptionPopupWindowUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.view.use.PullToRefreshBase;
import com.milavo.nongst.view.use.PullToRefreshScrollView2;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 找货源
 */
@TargetApi(18)
public class MainFindGoodListVu extends BaseLoadVu implements NetworkImageHolderView.NetWorkImageConvenientI,
        AdapterView.OnItemClickListener, OptionsPopupWindow.OnOptionsSelectListener, PullToRefreshBase.OnRefreshListener2<ScrollView> {

    private RefreshLayout find_good_lv_refresh_layout = null;
    private ListView find_good_lv = null;
    /**
     * The list the adapter shows and onItemClick indexes into; a page-1 response replaces it with
     * the response's own list, and later pages are appended to that list.
     */
    private List<FindGoodEntity> normSearchDatas = null;
    private List<ADEntity> adDatas = null;
    /**
     * Only the ads that have an image URL, in adDatas order; this same list object is handed to
     * the banner, so it is cleared and refilled rather than replaced.
     */
    private List<String> adImageUrls = null;
    private FindGoodAdapter findGoodAdapter = null;
    private ConvenientBanner find_good_convenient_banner = null;
    /**
     * Value of searchType after a basic search through basicSearchMet; searchType 0 means neither
     * this nor TYPE_SEARCH_HIGH, and paging then falls back on isLeft.
     */
    public static final int TYPE_SEARCH_BASCI = 1;

    private TextView find_good_search_basic_tv = null;

    private FrameLayout high_level_find_good_push_fl = null;
    private View highLevelView = null;
    private PopupWindow popupWindow = null;
    private TextView high_level_find_good_search_tv = null;
    private TextView high_level_find_good_goods_receipt_tv = null;
    private TextView high_level_search_good_type_choose = null;
    private TextView high_level_search_weight_type_unit_choose = null;
    private EditText high_level_search_size_et = null;

    private OptionPopupWindowUtils optionPopupWindowUtils = null;
    public static final int SELECT_CAR_TYPE = 1;
    public static final int SELECT_GOOD_TYPE = 2;
    public static final int SELECT_WEIGHT_TYPE = 3;
    /**
     * Tells onOptionsSelect which high-level label receives the picked option; each option click
     * sets it just before it opens the shared option popup.
     */
    public int currentSelectType = SELECT_CAR_TYPE;
    /**
     * Chosen places kept from updatePlaceMet; null means no place, and then each of its province,
     * city and area ids is sent as an empty string.
     */
    private UpdateSelectPlaceBean startPlace;
    private UpdateSelectPlaceBean endPlace = null;
    /**
     * One-based page number, sent as the last request argument in string form, for example "2" for
     * the second page.
     */
    private int currentPage = 1;
    /**
     * Taken from the most recent list response; onPullUpToRefresh stops asking for more pages once
     * it is false.
     */
    private boolean hasNextPage = true;
    private TextView find_good_delivery_place_tv, find_good_goods_receipt_tv;
    private EditText high_level_search_weight_et;

    private TextView total_num = null;
    public static final int TYPE_SEARCH_HIGH = 2;
    /**
     * 向上的箭头
     **/
    private ImageView topImageView;
    /**
     * 点击了选择指定地址
     **/
    private boolean isClickChooseArea = false;
    /**
     * 判断从左边listview来的货源
     **/
    private boolean isLeft = false;
    private LinearLayout llyt_include, llyt_uninclude;
    private int searchType;
    private TextView tv_start_address, tv_end_adress, tv_infomation_num, tv_bascial_check;
    private FrameLayout flyt_high_level_check, find_good_search_high_level_fl;
    private TextView high_level_search_car_type_choose, high_level_search_delivery_place_tv;
    private EditText high_level_search_distance_et;
    private PullToRefreshScrollView2 scrollView;
    private int searchLayoutTop;
    private String locationCity = "";
    private String distanceType = "";

    @Override
    protected int initLayoutId() {
        // The tool bar is turned off here, which is consistent with setToolBarTitle returning
        // null.
        setHasToolBar(false);
        return R.layout.layout_goods_find_new;
    }

    @Override
    protected int initExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        llyt_include = $(R.id.llyt_include);
        llyt_uninclude = $(R.id.llyt_include_float);
        topImageView = $(R.id.iv_to_top);
        total_num = $(R.id.total_num);
        scrollView = $(R.id.sv_home);
        scrollView.setOnRefreshListener(this);
        find_good_search_high_level_fl = $(R.id.find_good_search_high_level_fl);
        find_good_search_basic_tv = $(R.id.find_good_search_basic_tv);
        find_good_delivery_place_tv = $(R.id.find_good_delivery_place_tv);
        find_good_goods_receipt_tv = $(R.id.find_good_goods_receipt_tv);
        find_good_lv = $(R.id.mutil_listview);
        normSearchDatas = new ArrayList<>();
        adDatas = new ArrayList<>();
        adImageUrls = new ArrayList<>();
        // The adapter starts on this empty list; responses later hand it their lists through
        // setData.
        findGoodAdapter = new FindGoodAdapter(mActivity, normSearchDatas);
        find_good_lv.setAdapter(findGoodAdapter);
        find_good_convenient_banner = $(R.id.find_good_convenient_banner);
        // The high-level search form is inflated once, with no parent, and is kept for the whole
        // life of the popup.
        highLevelView = LayoutInflater.from(mActivity).inflate(R.layout.high_level_search_layout, null);
        high_level_search_delivery_place_tv =
                highLevelView.findViewById(R.id.high_level_search_delivery_place_tv);
        high_level_find_good_goods_receipt_tv =
                highLevelView.findViewById(R.id.high_level_find_good_goods_receipt_tv);
        high_level_search_car_type_choose = highLevelView.findViewById(R.id.high_level_search_car_type_choose);
        high_level_search_good_type_choose = highLevelView.findViewById(R.id.high_level_search_good_type_choose);
        high_level_search_weight_type_unit_choose =
                highLevelView.findViewById(R.id.high_level_search_weight_type_unit);
        high_level_find_good_search_tv = highLevelView.findViewById(R.id.high_level_find_good_search_tv);
        high_level_find_good_push_fl = highLevelView.findViewById(R.id.high_level_find_good_push_fl);
        high_level_search_weight_et = highLevelView.findViewById(R.id.high_level_search_weight_et);
        high_level_search_size_et = highLevelView.findViewById(R.id.high_level_search_size_et);
        high_level_search_distance_et = highLevelView.findViewById(R.id.et_high_level_distance);
        // The last argument makes the popup focusable, so the edit texts inside it can receive
        // typed input.
        popupWindow = new PopupWindow(highLevelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, true);
        setPopupWindowMet(popupWindow);
        // One shared option picker, first loaded with car types; the three option clicks reload it
        // with their own array each time before showing it.
        optionPopupWindowUtils =
                OptionPopupWindowUtils.getInstance(mActivity).setType(1).setData(
                        R.array.car_type);
        // The floating copy of the search bar has its own views, which must be found here before
        // initListener registers clicks on them.
        initTopFloatView();
    }

    /**
     * 找到悬浮view
     */
    private void initTopFloatView() {
        tv_start_address = $(R.id.float_find_good_delivery_place_tv);
        tv_end_adress = $(R.id.float_find_good_goods_receipt_tv);
        tv_infomation_num = $(R.id.float_total_num);
        tv_bascial_check = $(R.id.float_find_good_search_basic_tv);
        flyt_high_level_check = $(R.id.float_find_good_search_high_level_fl);
    }

    private void initConvenientBannerMet() {
        // The banner pages are built from adImageUrls, so banner positions count only the ads with
        // an image URL; clickConvenientPosition maps them back to adDatas indices.
        find_good_convenient_banner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView(MainFindGoodListVu.this);
            }
        }, adImageUrls).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT).setPageTransformer(
                ConvenientBanner.Transformer.TabletTransformer);
        find_good_convenient_banner.setManualPageable(true);
        // Auto-turning, with 3000 ms between pages; onPauseM stops it, and onResumeM starts it
        // again.
        find_good_convenient_banner.startTurning(3000);
    }

    @Override
    protected void initData() {
    }

    /**
     * 获取广告列表
     */
    private void getAdListMet() {
        ApiRequest.getAdList(new BaseListResultCallback<ADEntity>(mActivity) {
            @Override
            public void onBefore(Request request) {
                // The flag is set before super.onBefore runs, so the base callback already sees
                // that no progress dialog is wanted for this background ad load.
                setIsShowProgressDialog(false);
                super.onBefore(request);
            }

            @Override
            public void onSuccessMet(List<ADEntity> t) {
                // The response replaces the ad list; the URL list and the banner pages are then
                // rebuilt from it, in that order, because the banner reads adImageUrls.
                adDatas = t;
                getADImageUrlsMet();
                initConvenientBannerMet();
            }
        });
    }

    /**
     * 得到网络广告图片的url
     */
    private void getADImageUrlsMet() {
        // Clearing first keeps ads from a previous response out of the banner; an ad whose image
        // URL is empty gets no page.
        adImageUrls.clear();
        for (int i = 0; i < adDatas.size(); i++) {
            if (!TextUtils.isEmpty(adDatas.get(i).getAdUrl())) adImageUrls.add(adDatas.get(i).getAdUrl());
        }
    }

    /**
     * 获得货物列表
     */
    private void getGoodCarListLoadMet(String... args) {

        // The load request goes through BaseLoadResultCallBack with this view, unlike
        // getGoodOnceListMet; it serves the plain city-wide list from onResumeM, requestAgainMet
        // and paging with no place chosen.
        new MainFindGoodLoadRequest(args).postLoadRequest(new BaseLoadResultCallBack<MainFindGoodEntity>(mActivity, this) {
            @Override
            public void onSuccessMet(MainFindGoodEntity mainFindGoodEntity) {
                scrollView.onRefreshComplete();
                if (mainFindGoodEntity.getRecordList().size() < 10) {
                    scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // Page 1 starts the list over; any other page adds to the rows already shown, so a
                // second page of 10 after a first page of 10 leaves 20 rows.
                if (1 == currentPage) {
                    normSearchDatas = mainFindGoodEntity.getRecordList();
                } else {
                    normSearchDatas.addAll(mainFindGoodEntity.getRecordList());
                }
                hasNextPage = mainFindGoodEntity.isHasNextPage();
                // Pull-up stays enabled only while the server reports another page, so the last
                // page turns off loading more.
                if (hasNextPage) {
                    scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                } else {
                    scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                // The total count goes into both the in-content bar and the floating bar, so the
                // two always show the same number.
                total_num.setText(UIUtils.getString(R.string.total_num, mainFindGoodEntity.getRecordCount()));
                tv_infomation_num.setText(UIUtils.getString(R.string.total_num, mainFindGoodEntity.getRecordCount()));
                showContentLayout();
                findGoodAdapter.setData(normSearchDatas);
            }
        });
    }

    /**
     * 获得一次性刷新获得所有的货源列表
     */
    private void getGoodOnceListMet(String... args) {
        // Called by every search and by paging after a search; the arguments in order are five
        // high-level filters, start province, city and area ids, end province, city and area ids,
        // location city, distance and page number.
        new MainFindGoodRequest(args).postRequest(new BaseResultCallback<MainFindGoodEntity>(mActivity) {
            @Override
            public void onSuccessMet(MainFindGoodEntity findGoodEntity) {
                scrollView.onRefreshComplete();
                if (findGoodEntity.getRecordList().size() < 10) {
                    scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                if (1 == currentPage) {
                    normSearchDatas = findGoodEntity.getRecordList();
                } else {
                    normSearchDatas.addAll(findGoodEntity.getRecordList());
                }
                hasNextPage = findGoodEntity.isHasNextPage();
                if (hasNextPage) {
                    scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                } else {
                    scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
                }
                total_num.setText(UIUtils.getString(R.string.total_num, findGoodEntity.getRecordCount()));
                tv_infomation_num.setText(UIUtils.getString(R.string.total_num, findGoodEntity.getRecordCount()));
                showContentLayout();
                findGoodAdapter.setData(normSearchDatas);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // A page that failed is asked for again by the next pull.
                scrollView.onRefreshComplete();
                // For example, if page 3 fails, currentPage falls back to 2 and the next pull
                // increments it to 3 again; page 1 is never decremented, so it stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    protected void initListener() {
        topImageView.setOnClickListener(this);
        find_good_delivery_place_tv.setOnClickListener(this);
        find_good_goods_receipt_tv.setOnClickListener(this);
        find_good_search_basic_tv.setOnClickListener(this);
        find_good_lv.setOnItemClickListener(this);
        find_good_search_high_level_fl.setOnClickListener(this);
        high_level_search_delivery_place_tv.setOnClickListener(this);
        high_level_find_good_goods_receipt_tv.setOnClickListener(this);
        high_level_search_car_type_choose.setOnClickListener(this);
        high_level_search_good_type_choose.setOnClickListener(this);
        high_level_find_good_search_tv.setOnClickListener(this);
        high_level_find_good_push_fl.setOnClickListener(this);
        tv_bascial_check.setOnClickListener(this);
        flyt_high_level_check.setOnClickListener(this);
        tv_start_address.setOnClickListener(this);
        tv_end_adress.setOnClickListener(this);

        scrollView.setOnScrollChangedListener(new PullToRefreshScrollView2.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The floating search bar appears once the content has scrolled past the banner;
                // with a 300 px banner, t = 301 shows it and t = 300 hides it.
                if (t > find_good_convenient_banner.getHeight()) {
                    llyt_uninclude.setVisibility(View.VISIBLE);
                } else {
                    llyt_uninclude.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public void handleIntent(Bundle bundle) {

    }

    @Override
    public String setToolBarTitle() {
        return null;
    }

    private void setPopupWindowMet(PopupWindow popupWindow) {
        // A background drawable is set together with touchability; the gray drawable also fills
        // the popup area behind the form.
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(UIUtils.getResources().getDrawable(R.drawable.gray_bg));
    }

    /**
     * 基本查询
     */
    private void basicSearchMet() {
        // Uses the stored places rather than the labels, so paging after a basic search repeats
        // the same places even after cleanInputDataMet has reset the labels.
        String endProvinceId = endPlace == null ? "" : endPlace.getProvinceId();
        String endCityId = endPlace == null ? "" : endPlace.getCityId();
        String endAreaId = endPlace == null ? "" : endPlace.getAreaId();
        String startProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
        String startCityId = startPlace == null ? "" : startPlace.getCityId();
        String startAreaId = startPlace == null ? "" : startPlace.getAreaId();
        // Recorded so onPullUpToRefresh later calls basicSearchMet again for the next page.
        searchType = TYPE_SEARCH_BASCI;
        getGoodOnceListMet("", "", "", "", "", startProvinceId, startCityId, startAreaId, endProvinceId,
                endCityId, endAreaId, locationCity, "", currentPage + "");
    }

    /**
     * A place whose label shows its placeholder is not part of the search about to be made.
     */
    private void clearUnchosenPlacesMet(TextView startLabel, TextView endLabel) {
        // Labels are reset to their placeholders after each search and in onResumeM while the
        // stored places remain, so a place left over from an earlier choice would otherwise be
        // sent again.
        if (startLabel.getText().toString().equals(UIUtils.getString(R.string.delivery_place_select))) {
            startPlace = null;
        }
        if (endLabel.getText().toString().equals(UIUtils.getString(R.string.goods_receipt_select))) {
            endPlace = null;
        }
    }

    /**
     * 高级查询
     */
    private void highSearchMet() {
        String endProvinceId = endPlace == null ? "" : endPlace.getProvinceId();
        String endCityId = endPlace == null ? "" : endPlace.getCityId();
        String endAreaId = endPlace == null ? "" : endPlace.getAreaId();
        String startProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
        String startCityId = startPlace == null ? "" : startPlace.getCityId();
        String startAreaId = startPlace == null ? "" : startPlace.getAreaId();
        // The popup is closed before the request is made; the same happens on a pull-up page,
        // where it is most likely closed already.
        popupWindow.dismiss();
        // Recorded so onPullUpToRefresh calls highSearchMet again, reusing the stored filter
        // fields below rather than the cleared form.
        searchType = TYPE_SEARCH_HIGH;
        getGoodOnceListMet(carType, weight, "0", value, goodsType, startProvinceId,
                startCityId, startAreaId, endProvinceId, endCityId, endAreaId, locationCity, distance, currentPage + "");
    }

    /**
     * High-level filters kept as fields rather than locals, so pages after the first send the same
     * filters; the high-level search click sets carType, goodsType, weight and distance.
     */
    private String carType = "";
    private String goodsType = "";
    private String weight = "";
    private String value = "";
    private String distance = "";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_to_top:
                controllView();
                break;
            case R.id.find_good_delivery_place_tv://发货地
                // onResumeM reads and clears this flag; while it is set, onResumeM keeps the place
                // labels instead of resetting them to their placeholders.
                SpUtils.putBoolean("is_click_tv", true);
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_find_food", true);
                // Uses the same Constants.StartOrEnd values that updatePlaceMet compares the
                // returned bean's type against.
                bundle.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                bundle.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundle, false);
                break;
            case R.id.find_good_goods_receipt_tv://收货地
                Bundle bundle1 = new Bundle();
                SpUtils.putBoolean("is_click_tv", true);
                bundle1.putBoolean("is_find_food", true);
                bundle1.putInt("placeFromOrTo", Constants.StartOrEnd.END);
                bundle1.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundle1, false);
                break;
            case R.id.find_good_search_basic_tv://基本搜索
                // A new search always starts on page 1, so its response replaces the list.
                currentPage = 1;
                isClickChooseArea = true;
                clearUnchosenPlacesMet(find_good_delivery_place_tv, find_good_goods_receipt_tv);
                String startProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
                String startCityId = startPlace == null ? "" : startPlace.getCityId();
                String startAreaId = startPlace == null ? "" : startPlace.getAreaId();

                // Start chosen and end left as placeholder: only the start ids are sent, and
                // isLeft makes paging repeat this start-only query.
                if (!find_good_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.delivery_place_select))
                        &&
                        find_good_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.goods_receipt_select))) {
                    getGoodOnceListMet("", "", "", "", "", startProvinceId, startCityId,
                            startAreaId, "", "", "", locationCity, "", currentPage + "");
                    searchType = 0;
                    isLeft = true;
                } else if (find_good_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.delivery_place_select))
                        &&
                        find_good_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.goods_receipt_select))) {
                    // Neither place was chosen, so only the location city narrows the result, and
                    // paging repeats the plain city load.
                    getGoodOnceListMet("", "", "", "", "", "", "", "", "", "", "", locationCity, "", currentPage + "");
                    searchType = 0;
                    isLeft = false;
                } else {
                    // Any case where the receipt place was chosen, with or without a start place,
                    // goes through basicSearchMet and sets searchType to basic.
                    basicSearchMet();
                }
                // All place labels and high-level inputs go back to their placeholders, while
                // startPlace, endPlace and the filter fields stay set for paging.
                cleanInputDataMet();
                break;
            case R.id.find_good_search_high_level_fl://高级筛选
                //高级view筛选
                popupWindow.showAsDropDown(find_good_convenient_banner);
                break;
            case R.id.high_level_search_delivery_place_tv:
                Bundle bundle3 = new Bundle();
                SpUtils.putBoolean("isChange", false);
                bundle3.putBoolean("is_find_food", true);
                bundle3.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                bundle3.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundle3, false);
                break;
            case R.id.high_level_find_good_goods_receipt_tv:
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("is_find_food", true);
                SpUtils.putBoolean("isChange", false);
                bundle4.putInt("placeFromOrTo", Constants.StartOrEnd.END);
                bundle4.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundle4, false);
                break;
            case R.id.high_level_search_car_type_choose:
                currentSelectType = SELECT_CAR_TYPE;
                // The option data is reset before showing, because the same picker serves all
                // three selection kinds.
                optionPopupWindowUtils.setData(R.array.car_type).showPopUpWindow(find_good_lv);
                optionPopupWindowUtils.setListener(this);
                break;
            case R.id.high_level_search_good_type_choose:
                currentSelectType = SELECT_GOOD_TYPE;
                optionPopupWindowUtils.setData(R.array.goods_type).showPopUpWindow(find_good_lv);
                optionPopupWindowUtils.setListener(this);
                break;
            case R.id.high_level_search_weight_type_unit:
                currentSelectType = SELECT_WEIGHT_TYPE;
                optionPopupWindowUtils.setData(R.array.weight_type).showPopUpWindow(find_good_lv);
                optionPopupWindowUtils.setListener(this);
                break;

            case R.id.high_level_find_good_search_tv://高级搜索
                currentPage = 1;
                // The high-level form's own labels decide which stored places still count, unlike
                // the basic search, which checks the main bar labels.
                clearUnchosenPlacesMet(high_level_search_delivery_place_tv, high_level_find_good_goods_receipt_tv);
                if (!high_level_search_car_type_choose.getText().toString().trim().isEmpty()) {
                    // The car type label text is turned into the server's number through
                    // ApiRequest; an empty label sends no car type.
                    carType = String.valueOf(ApiRequest.getServerNumOfCartype(high_level_search_car_type_choose.getText().toString().trim()));
                } else {
                    carType = "";
                }
                if (!high_level_search_good_type_choose.getText().toString().isEmpty()) {
                    // The goods type name is mapped back to its code through the goods type array.
                    goodsType = DataUtils.getArrayTypeByArrayName(Constants.ArrayType.GOOD_TYPE, high_level_search_good_type_choose.getText().toString());
                } else {
                    goodsType = "";
                }
                if (!high_level_search_distance_et.getText().toString().isEmpty()) {
                    distance = high_level_search_distance_et.getText().toString();
                } else {
                    distance = "";
                }

                // The weight filter is read from the size field.
                if (!high_level_search_size_et.getEditableText().toString().isEmpty()) {

                    weight = high_level_search_size_et.getEditableText().toString();
                } else {
                    weight = "";
                }
                // Filters must be stored before highSearchMet runs, because it reads the fields,
                // and the form may only be cleared after that.
                highSearchMet();
                cleanInputDataMet();
                break;
            case R.id.high_level_find_good_push_fl://点击其他地方,popupwindow消失
                popupWindow.dismiss();
                break;
            case R.id.float_find_good_delivery_place_tv://悬浮发货地
                SpUtils.putBoolean("is_click_tv", true);
                Bundle bundleFloat = new Bundle();
                bundleFloat.putBoolean("is_find_food", true);
                bundleFloat.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                bundleFloat.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundleFloat, false);
                break;
            case R.id.float_find_good_goods_receipt_tv://悬浮收货地址
                Bundle bundleFloat1 = new Bundle();
                SpUtils.putBoolean("is_click_tv", true);
                bundleFloat1.putBoolean("is_find_food", true);
                bundleFloat1.putInt("placeFromOrTo", Constants.StartOrEnd.END);
                bundleFloat1.putString("pageFrom", Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class, bundleFloat1, false);
                break;
            case R.id.float_find_good_search_basic_tv:
                currentPage = 1;
                isClickChooseArea = true;
                // Checks the main bar labels, not the floating ones; updatePlaceMet and
                // cleanInputDataMet always write both with the same text.
                clearUnchosenPlacesMet(find_good_delivery_place_tv, find_good_goods_receipt_tv);
                String startFloatProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
                String startFloatCityId = startPlace == null ? "" : startPlace.getCityId();
                String startFloatAreaId = startPlace == null ? "" : startPlace.getAreaId();

                // Unlike the in-content button, there is no separate branch for both places
                // unchosen; that case goes to basicSearchMet with empty ids and sets searchType to
                // basic.
                if (!find_good_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.delivery_place_select))
                        &&
                        find_good_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.goods_receipt_select))) {
                    getGoodOnceListMet("", "", "", "", "", startFloatProvinceId, startFloatCityId,
                            startFloatAreaId, "", "", "", locationCity, "", currentPage + "");
                    searchType = 0;
                    isLeft = true;
                } else {
                    basicSearchMet();
                }
                // Focus moves back to the banner after the search from the floating bar.
                controllFloatView();
                cleanInputDataMet();
                break;
            case R.id.float_find_good_search_high_level_fl:
                controllFloatView();
                popupWindow.showAsDropDown(find_good_convenient_banner);
                break;
            default:
                break;
        }
        // Every click, whatever its id, is also handed to the base class after the switch.
        super.onClick(view);
    }

    private void controllView() {
        // The banner is made focusable and asked for focus while the list and scroll view are made
        // unfocusable, so focus lands on the banner at the top of the content; used by the to-top
        // arrow and by onResumeM.
        try {
            find_good_convenient_banner.requestFocus();
            find_good_convenient_banner.setFocusable(true);
            find_good_convenient_banner.setFocusableInTouchMode(true);
            find_good_lv.setFocusable(false);
            find_good_lv.setFocusableInTouchMode(false);
            scrollView.setFocusable(false);
            scrollView.setFocusableInTouchMode(false);

        } catch (Exception e) {
        } finally {
            // The finally block runs even if a call above throws, so the banner always ends up
            // unfocusable again and does not keep drawing focus on later touches.
            find_good_convenient_banner.requestFocus();
            find_good_convenient_banner.setFocusable(false);
            find_good_convenient_banner.setFocusableInTouchMode(false);
        }
    }

    /**
     * Same focus sequence as controllView, except the list's focusability is left unchanged; used
     * from the floating bar's search and high-level clicks.
     */
    private void controllFloatView() {
        try {
            find_good_convenient_banner.requestFocus();
            find_good_convenient_banner.setFocusable(true);
            find_good_convenient_banner.setFocusableInTouchMode(true);
            scrollView.setFocusable(false);
            scrollView.setFocusableInTouchMode(false);

        } catch (Exception e) {
        } finally {
            find_good_convenient_banner.requestFocus();
            find_good_convenient_banner.setFocusable(false);
            find_good_convenient_banner.setFocusableInTouchMode(false);
        }
    }

    /**
     * 点击轮播图的事件
     */
    @Override
    public void clickConvenientPosition(int position) {
        // The banner shows only ads with an image URL, so the position skips the ads without one.
        // An empty link URL or an empty list means the click does nothing.
        for (int i = 0; i <= position && i < adDatas.size(); i++) {
            // Example: ads [A, B without image, C] show as pages [A, C]; clicking page 1 passes i
            // = 1 at B, position becomes 2, and adDatas index 2 is C.
            if (TextUtils.isEmpty(adDatas.get(i).getAdUrl())) position++;
        }
        if (adDatas.size() == 0 || TextUtils.isEmpty(adDatas.get(position).getAdLinkUrl())) return;
        Bundle bundle = new Bundle();
        // The web page opens with a fixed title and the ad's link URL.
        bundle.putString(WebActivity.EXTRAS_TITLE, "广告");
        bundle.putString(WebActivity.EXTRAS_URL, adDatas.get(position).getAdLinkUrl());
        ActivityUtils.startActivity(mActivity, WebActivity.class, bundle, false);
    }


    /***
     * 更新发货或收货地址
     * @param updateSelectPlaceBean
     */
    public void updatePlaceMet(UpdateSelectPlaceBean updateSelectPlaceBean) {
        // A bean of type START is taken as the delivery place; any other type is taken as the
        // receipt place.
        if (Constants.StartOrEnd.START == updateSelectPlaceBean.getType()) {
            startPlace = updateSelectPlaceBean;//发货地
            // The same name is written to the main bar, the high-level form and the floating bar,
            // so whichever one a search checks shows the choice.
            find_good_delivery_place_tv.setText(updateSelectPlaceBean.getPlaceName());
            high_level_search_delivery_place_tv.setText(updateSelectPlaceBean.getPlaceName());
            tv_start_address.setText(updateSelectPlaceBean.getPlaceName());
        } else {
            endPlace = updateSelectPlaceBean;//收货地
            find_good_goods_receipt_tv.setText(updateSelectPlaceBean.getPlaceName());
            high_level_find_good_goods_receipt_tv.setText(updateSelectPlaceBean.getPlaceName());
            tv_end_adress.setText(updateSelectPlaceBean.getPlaceName());
        }
        // The page goes back to 1 for a non-empty name only while isClickChooseArea is false; the
        // two basic-search clicks set it to true.
        if (!updateSelectPlaceBean.getPlaceName().isEmpty() && !isClickChooseArea) {
            currentPage = 1;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight into normSearchDatas, which works because it is the same list
        // the adapter was last given.
        FindGoodEntity findGoodEntity = normSearchDatas.get(position);
        Bundle bundle = new Bundle();
        // The entity is wrapped through PG.convertParcelable so it can travel in the bundle to the
        // detail screen.
        bundle.putParcelable("goodItem", PG.convertParcelable(findGoodEntity));
        ActivityUtils.startActivity(mActivity, FindGoodDetailActivity.class, bundle,
                false);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        if (SELECT_CAR_TYPE == currentSelectType) {
            // options1 indexes the static data the picker was last loaded with, which the option
            // click set to match currentSelectType.
            high_level_search_car_type_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        } else if (SELECT_GOOD_TYPE == currentSelectType) {
            high_level_search_good_type_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        } else {
            // Any type other than car or goods, which means SELECT_WEIGHT_TYPE, lands in the
            // weight unit label.
            high_level_search_weight_type_unit_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        }
    }

    @Override
    protected void requestAgainMet() {
        // Reloads the city-wide list at the current page and the ad banner, the same pair of
        // requests onResumeM makes.
        if ("".equals(distanceType) && distanceType == null) {
            getGoodCarListLoadMet("", "", "", "", "", "", "", "", "", "", "", locationCity, "", currentPage + "");
        } else {
            getGoodCarListLoadMet("", "", "", "", "", "", "", "", "", "", "", locationCity, distanceType, currentPage + "");
        }
        getAdListMet();
    }

    public void onResumeM() {
        // Returning to the screen brings the banner back into focus and restarts paging at page 1.
        controllView();
        if (1 != currentPage)
            currentPage = 1;
        find_good_convenient_banner.startTurning(3000);
        // The flag is set by the place-picker clicks; when it is set, the labels keep the freshly
        // chosen place and the flag is consumed.
        if (SpUtils.getBoolean("is_click_tv", false)) {
            SpUtils.putBoolean("is_click_tv", false);
        } else {
            find_good_delivery_place_tv.setText(UIUtils.getString(R.string.delivery_place_select));
            find_good_goods_receipt_tv.setText(UIUtils.getString(R.string.goods_receipt_select));
            // The click_setting flag, when set, also resets the floating start label and the
            // high-level start label, and is then cleared.
            if (SpUtils.getBoolean("click_setting", false)) {
                SpUtils.putBoolean("click_setting", false);
                tv_start_address.setText(UIUtils.getString(R.string.delivery_place_select));
                high_level_search_delivery_place_tv.setText(UIUtils.getString(R.string.delivery_place_select));
            }

        }
        // Paging after a resume repeats the plain city-wide load until a search changes searchType
        // or isLeft.
        searchType = 0;
        isLeft = false;
        // The stored location city is used, with a fixed default city when none is stored.
        locationCity = SpUtils.getString("location_city", "武汉市");
        getGoodCarListLoadMet("", "", "", "", "", "", "", "", "", "", "", locationCity, "", currentPage + "");
        getAdListMet();
    }

    public void onPauseM() {
        // Stops the banner's auto-turning while the screen is away; onResumeM starts it again.
        find_good_convenient_banner.stopTurning();
    }

    private void cleanInputDataMet() {
        // Only labels and inputs are reset; startPlace, endPlace and the stored filter strings
        // survive for paging, and clearUnchosenPlacesMet drops the places at the next search.
        high_level_search_delivery_place_tv.setText(UIUtils.getString(R.string.delivery_place_select));
        high_level_find_good_goods_receipt_tv.setText(UIUtils.getString(R.string.goods_receipt_select));
        find_good_delivery_place_tv.setText(UIUtils.getString(R.string.delivery_place_select));
        find_good_goods_receipt_tv.setText(UIUtils.getString(R.string.goods_receipt_select));
        tv_start_address.setText(UIUtils.getString(R.string.delivery_place_select));
        tv_end_adress.setText(UIUtils.getString(R.string.goods_receipt_select));
        high_level_search_car_type_choose.setText("");
        high_level_search_good_type_choose.setText("");
        high_level_search_weight_et.setText("");
        high_level_search_size_et.setText("");
    }


    /**
     * Pull-down does nothing here; the only modes this class sets are PULL_FROM_END and DISABLED.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // The message shows when a pull still reaches here after the last page, and pulling is
        // turned off.
        if (!hasNextPage) {
            MsgUtils.showButtonInfo(mActivity, "已经是最后一页了");
            scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            // The page is incremented before the request; if the request fails, onError in
            // getGoodOnceListMet undoes this step.
            currentPage++;
            // Chooses how to fetch the next page from the last search: high-level filters, basic
            // places, a start-only query when isLeft is set, or the plain city-wide load.
            if (TYPE_SEARCH_HIGH == searchType) {
                highSearchMet();
            } else if (TYPE_SEARCH_BASCI == searchType) {
                basicSearchMet();
            } else {
                if (isLeft) {
                    String startProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
                    String startCityId = startPlace == null ? "" : startPlace.getCityId();
                    String startAreaId = startPlace == null ? "" : startPlace.getAreaId();
                    getGoodOnceListMet("", "", "", "", "", startProvinceId, startCityId, startAreaId, "", "", "", locationCity, "", currentPage + "");
                } else {
                    getGoodCarListLoadMet("", "", "", "", "", "", "", "", "", "", "", locationCity, "", currentPage + "");
                }
            }
        }
    }
}

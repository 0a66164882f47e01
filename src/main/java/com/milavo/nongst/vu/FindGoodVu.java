/*
 * Drives a goods-search screen made of an auto-turning banner of five local images, a goods list
 * backed by an adapter, basic origin and destination fields, and a popup panel of advanced
 * filters. initView builds every view, the banner and the popup, and initListener then registers
 * this object as the click handler, so initView has to run first because the listeners attach to
 * fields it assigns. Tapping origin or destination opens the area selection activity tagged as
 * start or end, and updatePlaceMet writes a returned place into the matching label. The car type,
 * goods type and weight unit filters share one option picker, and currentSelectType records which
 * filter opened it so onOptionsSelect updates the right label.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.FindGoodAdapter;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.entity.FindGoodEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.holder.LocalImageHolderView;
import com.milavo.nongst.ui.activity.FindGoodDetailActivity;
import com.milavo.nongst.ui.activity.SelectAreaActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.OptionPopupWindowUtils;
import com.milavo.nongst.util.ResourceUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 找货
 */
@Deprecated
public class FindGoodVu extends BaseVu implements LocalImageHolderView.LocalImageConvenientI,AdapterView.OnItemClickListener, OptionsPopupWindow.OnOptionsSelectListener {

    private ListView find_good_lv = null;
    /**
     * The same list instance is handed to FindGoodAdapter in initView, so the rows the list shows
     * are the entries of this list.
     */
    private List<FindGoodEntity> datas = null;
    private FindGoodAdapter findGoodAdapter = null;
    private ConvenientBanner find_good_convenient_banner = null;
    /**
     * Holds drawable resource ids for the banner pages; initView appends five of them before the
     * banner is configured with this list.
     */
    private ArrayList<Integer> localImages = new ArrayList<>(); //顶部广告
    private TextView find_good_search_basic_tv  = null ;
    /**
     * 找货基本搜索项
     */
    private TextView find_good_delivery_place_tv; //发货地
    private TextView find_good_goods_receipt_tv; //收货地
    /**
     * 找货高级搜索项
     */

    private FrameLayout find_good_search_high_level_fl = null ;
    private TextView high_level_search_delivery_place_tv ; //发货地
    private TextView high_level_find_good_goods_receipt_tv ;//收货地
    private TextView high_level_search_car_type_choose ;//车型选择
    private TextView high_level_search_good_type_choose  ;//货物类型选择
    private TextView high_level_search_weight_type_unit_choose  ;//选择重量单位
    private FrameLayout high_level_find_good_push_fl = null  ;
    /**
     * Inflated without a parent, this view becomes the content of popupWindow, and the advanced
     * filter fields are looked up inside it.
     */
    private View highLevelView = null;
    private PopupWindow popupWindow = null ;

    private TextView  high_level_find_good_search_tv= null ;

    private OptionPopupWindowUtils optionPopupWindowUtils = null ;
    /**
     * Three selector values tell onOptionsSelect which label the shared picker is filling; the
     * default matches the car_type array the picker is first loaded with.
     */
    public static final int SELECT_CAR_TYPE = 1 ;
    public static final int SELECT_GOOD_TYPE = 2 ;
    public static final int SELECT_WEIGHT_TYPE = 3 ;
    public int currentSelectType = SELECT_CAR_TYPE;
    @Override
    protected int initLayoutId() {
        // The toolbar is switched off here, which fits setToolBarTitle returning null.
        setHasToolBar(false);
        return R.layout.fragment_find_good;
    }

    @Override
    protected void initView() {

        find_good_search_high_level_fl = $(R.id.find_good_search_high_level_fl);
        find_good_search_basic_tv = $(R.id.find_good_search_basic_tv);
        find_good_delivery_place_tv = $(R.id.find_good_delivery_place_tv);
        find_good_goods_receipt_tv = $(R.id.find_good_goods_receipt_tv);
        find_good_lv = $(R.id.mutil_listview);
        // The list must exist before the adapter is built because the adapter receives this exact
        // instance.
        datas = new ArrayList<>();
        findGoodAdapter = new FindGoodAdapter(mActivity, datas);
        find_good_lv.setAdapter(findGoodAdapter);
        //轮播图
        find_good_convenient_banner = $(R.id.find_good_convenient_banner);

        // The bound is inclusive, so i runs 0 to 4 and yields five names, ic_test_0 through
        // ic_test_4, each resolved to an id in R.mipmap.
        for (int i=0;i <=4;i++){
            localImages.add(ResourceUtils.getResId("ic_test_"+i,R.mipmap.class));
        }
        //初始化ConvenientBanner
        initConvenientBannerMet();
       //设置开始自动翻页
        find_good_convenient_banner.startTurning(3000);

        //高级搜索视图
        highLevelView = LayoutInflater.from(mActivity).inflate(R.layout.high_level_search_layout, null);
        high_level_search_delivery_place_tv  = highLevelView.findViewById(R.id.high_level_search_delivery_place_tv);
        high_level_find_good_goods_receipt_tv = highLevelView.findViewById(R.id.high_level_find_good_goods_receipt_tv);
        high_level_search_car_type_choose  = highLevelView.findViewById(R.id.high_level_search_car_type_choose);
        high_level_search_good_type_choose  = highLevelView.findViewById(R.id.high_level_search_good_type_choose);
        high_level_search_weight_type_unit_choose  = highLevelView.findViewById(R.id.high_level_search_weight_type_unit);
        high_level_find_good_search_tv = highLevelView.findViewById(R.id.high_level_find_good_search_tv);
        high_level_find_good_push_fl = highLevelView.findViewById(R.id.high_level_find_good_push_fl);
        //设置view 宽高 及pop的相关属性
        popupWindow = new PopupWindow(highLevelView , ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // The popup is created focusable, with full width and content height; touch and background
        // settings are applied before it is ever shown.
        setPopupWindowMet(popupWindow);

        //选项卡项
        optionPopupWindowUtils = OptionPopupWindowUtils.getInstance(mActivity).setType(1).setData(R.array.car_type);
        // This object receives the picker's selection callback; the data array is swapped on each
        // filter click while the listener stays the same.
        optionPopupWindowUtils.setListener(this);

    }

    /**
     * Each banner page holder is built with this object as its callback, so a tap on an
     * advertisement arrives in clickConvenientPosition.
     */
    private void initConvenientBannerMet(){
        find_good_convenient_banner.setPages(new CBViewHolderCreator<LocalImageHolderView>(){
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView(FindGoodVu.this);
            }

        }, localImages)
                //设置指示器图标
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator,R.mipmap.ic_page_indicator_focused})
                //设置指示器的位置（左、中、右）
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.TabletTransformer);
        // Besides turning automatically every 3000 ms, the banner can also be swiped by hand.
        find_good_convenient_banner.setManualPageable(true);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Basic search fields and list rows are wired first; the advanced fields live inside the
        // popup view but are wired here as well.
        find_good_delivery_place_tv.setOnClickListener(this);
        find_good_goods_receipt_tv.setOnClickListener(this);
        find_good_search_basic_tv.setOnClickListener(this);
        find_good_lv.setOnItemClickListener(this);

        find_good_search_high_level_fl.setOnClickListener(this);
        high_level_search_delivery_place_tv.setOnClickListener(this);
        high_level_find_good_goods_receipt_tv.setOnClickListener(this);
        high_level_search_car_type_choose.setOnClickListener(this);
        high_level_search_good_type_choose.setOnClickListener(this);
        high_level_search_weight_type_unit_choose.setOnClickListener(this);
        high_level_find_good_search_tv.setOnClickListener(this);
        high_level_find_good_push_fl.setOnClickListener(this);
    }

    @Override
    public String setToolBarTitle() {
        return null;
    }

    /**
     * Only touchability and a gray background drawable are set; the size and focusability come
     * from the constructor call in initView.
     */
    private void  setPopupWindowMet(PopupWindow popupWindow){
        popupWindow.setTouchable(true);

        //设置popwindow 颜色
        popupWindow.setBackgroundDrawable(UIUtils.getResources().getDrawable(R.drawable.gray_bg));

    }

    @Override
    public void onClick(View v) {
        // Dispatch depends on view ids alone, so every view registered in initListener needs its
        // own case here to do anything beyond the base handling.
        switch (v.getId()){
            // For the origin field the bundle carries START and the find-goods tag; the
            // destination case below differs only in passing END.
            case R.id.find_good_delivery_place_tv:
                Bundle bundle = new Bundle();
                bundle.putInt("placeFromOrTo", Constants.StartOrEnd.START);
                bundle.putString("pageFrom",Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectAreaActivity.class, bundle, false);
                break;
            case R.id.find_good_goods_receipt_tv:

                Bundle bundle2 = new Bundle();
                bundle2.putInt("placeFromOrTo", Constants.StartOrEnd.END);
                bundle2.putString("pageFrom",Constants.EventBusTags.TAG_FIND_GOOD);
                ActivityUtils.startActivity(mActivity, SelectAreaActivity.class, bundle2, false);
                break;

            case R.id.find_good_search_basic_tv:
                MsgUtils.showTOPInfo(mActivity,"查询中,稍后");
                break;
            // The filter panel drops down anchored under the banner.
            case R.id.find_good_search_high_level_fl:
                popupWindow.showAsDropDown(find_good_convenient_banner);
                break;

            case R.id.high_level_search_delivery_place_tv:
                MsgUtils.showTOPInfo(mActivity,"选择发货地方");
                break;

            case R.id.high_level_find_good_goods_receipt_tv:
                MsgUtils.showTOPInfo(mActivity,"选择收货地方");
                break;
            // The type is recorded before the picker opens, so when the selection comes back it is
            // written into the car type label.
            case R.id.high_level_search_car_type_choose:
                currentSelectType = SELECT_CAR_TYPE ;
                optionPopupWindowUtils.setData(R.array.car_type).showPopUpWindow(find_good_lv);
                break;
            case R.id.high_level_search_good_type_choose:
                currentSelectType = SELECT_GOOD_TYPE ;
                optionPopupWindowUtils.setData(R.array.goods_type).showPopUpWindow(find_good_lv);
                break;
            case R.id.high_level_search_weight_type_unit:
                currentSelectType = SELECT_WEIGHT_TYPE ;
                optionPopupWindowUtils.setData(R.array.weight_type).showPopUpWindow(find_good_lv);
                break;
            case R.id.high_level_find_good_search_tv:
                MsgUtils.showTOPInfo(mActivity,"查询中,稍后");
                break;
            case R.id.high_level_find_good_push_fl:
                // The push frame inside the panel closes the popup.
                popupWindow.dismiss();
                break;
        }
        // The base class handler runs after the switch for every click, including ids that match
        // no case.
        super.onClick(v);
    }

    @Override
    public void clickConvenientPosition(int position) {

        // The position is shown exactly as the banner reports it.
        MsgUtils.showTOPInfo(mActivity,"点击了第"+position+"个广告,马上处理中...");
    }

    public void updatePlaceMet(UpdateSelectPlaceBean updateSelectPlaceBean){
        // Any type other than START, not only END, is written into the receipt label.
        if (Constants.StartOrEnd.START == updateSelectPlaceBean.getType()){
            find_good_delivery_place_tv.setText(updateSelectPlaceBean.getPlaceName());
        } else {
            find_good_goods_receipt_tv.setText(updateSelectPlaceBean.getPlaceName());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        MsgUtils.showTOPInfo(mActivity,"马上进入货物详情页面");
        // The detail screen opens 3000 ms after the message, posted through a view's handler; the
        // tapped position is not passed on, so every row opens the same screen.
        find_good_goods_receipt_tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                ActivityUtils.startActivity(mActivity,FindGoodDetailActivity.class,false);
            }
        },3000);

    }

    /**
     * The text comes from the shared static list at the first-column index; for example, after the
     * goods type filter opens the picker and index 2 is chosen, entry 2 of that list becomes the
     * goods type label.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        if (SELECT_CAR_TYPE == currentSelectType){
            high_level_search_car_type_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        } else if ( SELECT_GOOD_TYPE == currentSelectType ){
            high_level_search_good_type_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        } else {
            high_level_search_weight_type_unit_choose.setText(OptionPopupWindowUtils.datas.get(options1));
        }
    }
}

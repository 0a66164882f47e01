/*
 * Shows a paged list of car records for a city and lets the user narrow it by delivery and receipt
 * place or, through a drop-down form, also by car type, load weight and distance. Each query goes
 * through getFindCarListLoadMet for the plain city load, whose callback also receives this view,
 * or getFindCarListMet for searches. Both callbacks replace the list on page 1, append on later
 * pages, and then set whether pull-up is offered. The fields searchType, isLeft, startPlace,
 * endPlace, carType, weight, distance and currentPage record the last query, and onPullUpToRefresh
 * reads them to repeat it for the next page. onResumeM starts over with the plain city load.
 */
package com.milavo.nongst.vu;

import com.milavo.app.Constants;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baoyz.pg.PG;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.milavo.nongst.R;
import com.milavo.nongst.adapter.FindCarAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.entity.MainFindCarEntity;
import com.milavo.nongst.event.bean.UpdateSelectPlaceBean;
import com.milavo.nongst.http.callback.BaseLoadResultCallBack;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.http.request.MainFindCarLoadRequest;
import com.milavo.nongst.http.request.MainFindCarRequest;
import com.milavo.nongst.lib.refresh.InnerListView;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.FindCarDetailActivity;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.OptionPopupWindowUtils;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.view.use.PullToRefreshBase;
import com.milavo.nongst.view.use.PullToRefreshBase.Mode;
import com.milavo.nongst.view.use.PullToRefreshScrollView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class MainFindCarListVu extends BaseLoadVu implements AdapterView.OnItemClickListener, OptionsPopupWindow.OnOptionsSelectListener,SwipeRefreshLayout.OnRefreshListener,PullToRefreshBase.OnRefreshListener2<ScrollView>{
	private RefreshLayout find_car_lv_refresh_layout = null;
	private InnerListView find_car_lv = null;
	/**
	 * The list handed to the adapter; onItemClick indexes it by position, so it must hold what the
	 * adapter shows. On page 1 it becomes the response's own list, and later pages are appended to
	 * it.
	 */
	private List<FindCarEntity> datas = null;
	private FindCarAdapter findCarAdapter = null;

	private TextView find_car_search_basic_tv=null,tv_need_facus;
	private FrameLayout find_car_search_high_level_tv,high_level_find_car_push_fl;

	private View highLevelView=null;
	private PopupWindow popupWindow =null;
	private TextView high_level_search_car_delivery_place_tv=null,high_level_search_car_receipt_place_tv=null,high_level_search_car_cartype_choose=null;
	private EditText  high_level_search_car_load_weight=null,et_high_level_distance;
	private TextView high_level_search_car_search_tv=null,find_car_delivery_place_tv,find_car_goods_receipt_tv;
	private OptionPopupWindowUtils optionPopupWindowUtils = null;
	private ImageView topImageView;
	/**
	 * The only selection type handled in onOptionsSelect; currentSelectType is set to it each time
	 * the car type picker opens.
	 */
	public static final int SELECT_CAR_TYPE=4;
	public static final int TYPE_SEARCH_BASCI=1;
	public static final int TYPE_SEARCH_HIGH=2;
	public int currentSelectType=SELECT_CAR_TYPE;
	/**
	 * The chosen places are kept after their labels are reset, so later pages can rebuild a
	 * search; a null place is sent as empty ids.
	 */
	private UpdateSelectPlaceBean startPlace,endPlace=null;
	/**
	 * One-based page sent as the last request argument. Pull-up raises it, a failed search request
	 * lowers it again, and each new query resets it to 1.
	 */
	private int currentPage=1;
	/**
	 * TYPE_SEARCH_BASCI or TYPE_SEARCH_HIGH tells pull-up which search to repeat. onResumeM and
	 * the two single-place basic branches set it to 0, and isLeft then decides.
	 */
	private int searchType=TYPE_SEARCH_BASCI;
	private boolean hasNextPage=true;
	private TextView find_car_total_num = null;
	private PullToRefreshScrollView  scrollView;
	/**
	 * City name sent with every request; onResumeM reads it from preferences.
	 */
	private String location = "";
	/**
	 * True while the last query was a basic search with only a start place. With searchType 0,
	 * pull-up then resends that start place instead of running the plain city load.
	 */
	private boolean isLeft = false;
	/**
	 * The first basic search sets this, and nothing here clears it; from then on updatePlaceMet no
	 * longer resets the page.
	 */
	private boolean isClickChooseArea=false;
	// 车型
	private String carType = "";
	// 载重
	private String weight = "";
	// 里程
	private String distance = "";

	private RelativeLayout relativeLayout;
	
	
	@Override
	protected int initLayoutId() {
		setHasToolBar(false);
		return R.layout.fragment_find_car;
	}


	@Override
	protected int initExtraLayoutId() {
		return 0;
	}


	@Override
	protected void initView() {
		tv_need_facus = $(R.id.tv_need);
		relativeLayout = $(R.id.find_car_choose_positon_container);
		topImageView = $(R.id.iv_to_top);
		scrollView = $(R.id.sv_find_car);
		scrollView.setOnRefreshListener(this);
		find_car_total_num = $(R.id.find_car_total_num);
		
		find_car_search_high_level_tv=$(R.id.find_car_search_high_level_tv);
		find_car_search_basic_tv=$(R.id.find_car_search_basic_tv);
		find_car_delivery_place_tv=$(R.id.find_car_delivery_place_tv);
		find_car_goods_receipt_tv=$(R.id.find_car_goods_receipt_tv);
		
		find_car_lv = $(R.id.find_car_lv);
		datas = new ArrayList<FindCarEntity>();
		findCarAdapter = new FindCarAdapter(mActivity, datas);
		find_car_lv.setAdapter(findCarAdapter);

		highLevelView=LayoutInflater.from(mActivity).inflate(R.layout.high_level_search_car_layout, null);
		// The fourth argument makes the popup focusable, so the form's text fields can take
		// keyboard input.
		popupWindow=new PopupWindow(highLevelView,LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,true);
		setPopupWindowMet(popupWindow);
		high_level_search_car_delivery_place_tv=highLevelView.findViewById(R.id.high_level_search_car_delivery_place_tv);
		high_level_search_car_receipt_place_tv=highLevelView.findViewById(R.id.high_level_search_car_receipt_place_tv);
		high_level_search_car_cartype_choose=highLevelView.findViewById(R.id.high_level_search_cartype_choose);
		high_level_search_car_search_tv=highLevelView.findViewById(R.id.high_level_search_car_search_tv);
		high_level_find_car_push_fl=highLevelView.findViewById(R.id.high_level_find_car_push_fl);
		
		high_level_search_car_load_weight=highLevelView.findViewById(R.id.high_level_search_car_load_weight);

		// One picker helper preloaded with the car type array; the car type click loads the same
		// array again before showing it.
		optionPopupWindowUtils=OptionPopupWindowUtils.getInstance(mActivity).setType(SELECT_CAR_TYPE).setData(R.array.car_type);
		et_high_level_distance = highLevelView.findViewById(R.id.et_high_level_distance);

		controllView();
	}


	@Override
	protected void initData() {
	}

	public void onResumeM(){
		if(currentPage!=1) {
			currentPage = 1;
		}

		// 0 matches neither search constant, so pull-up falls through to the isLeft check and,
		// with isLeft false, repeats this plain city load.
		searchType = 0;
		isLeft = false;
		// Falls back to a fixed default city when no city has been stored.
		location = SpUtils.getString("location_city", "武汉市");
		// Ten arguments: eight empty filter slots, the city, then the page. The load request has
		// no distance slot, unlike the eleven arguments passed to getFindCarListMet.
		getFindCarListLoadMet("", "", "", "", "", "", "", "", location, "" + currentPage);
	}

	private void getFindCarListLoadMet(String...args){
		MainFindCarLoadRequest mainFindCarLoadRequest=new MainFindCarLoadRequest(args);
		mainFindCarLoadRequest.postLoadRequest(new BaseLoadResultCallBack<MainFindCarEntity>(mActivity,MainFindCarListVu.this) {
			
			@Override
			public void onSuccessMet(MainFindCarEntity mainFindCarEntity) {
				scrollView.onRefreshComplete();
				if(mainFindCarEntity.getRecordList().size() < 10){
					scrollView.setMode(Mode.DISABLED);
				}
				// Example: page 1 replaces the list with its records; after a pull-up to page 2
				// those records are appended, so the adapter shows both pages.
				if (1 == currentPage) {
					datas = mainFindCarEntity.getRecordList();
				}else{
					datas.addAll(mainFindCarEntity.getRecordList());
				}
				hasNextPage=mainFindCarEntity.isHasNextPage();
				// Pull-up stays available only while the server reports another page.
				if(hasNextPage){
					scrollView.setMode(Mode.PULL_FROM_END);
				}else{
					scrollView.setMode(Mode.DISABLED);
				}
				// The total shown is the server's record count, not the size of the loaded list.
				find_car_total_num.setText(UIUtils.getString(R.string.total_car, mainFindCarEntity.getRecordCount()));

				MainFindCarListVu.this.showContentLayout();
				findCarAdapter.setData(datas);
			}
		});
	}

	private void getFindCarListMet(String...args){
		MainFindCarRequest mainFindCarRequest=new MainFindCarRequest(args);
		// Unlike the load request, this callback gets only the activity, and it adds error
		// handling that rolls the page back.
		mainFindCarRequest.postRequest(new BaseResultCallback<MainFindCarEntity>(mActivity){

			@Override
			public void onSuccessMet(MainFindCarEntity mainFindCarEntity) {
				scrollView.onRefreshComplete();
				if(mainFindCarEntity.getRecordList().size() < 10){
					scrollView.setMode(Mode.DISABLED);
				}
				if (1 == currentPage) {
					datas = mainFindCarEntity.getRecordList();
				}else{
					datas.addAll(mainFindCarEntity.getRecordList());
				}
				hasNextPage=mainFindCarEntity.isHasNextPage();
				if(hasNextPage){
					scrollView.setMode(Mode.PULL_FROM_END);
				}else{
					scrollView.setMode(Mode.DISABLED);
				}
				find_car_total_num.setText(UIUtils.getString(R.string.total_car, mainFindCarEntity.getRecordCount()));
				MainFindCarListVu.this.showContentLayout();
				findCarAdapter.setData(datas);
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				// A page that failed is asked for again by the next pull.
				scrollView.onRefreshComplete();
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
		find_car_delivery_place_tv.setOnClickListener(this);
		find_car_goods_receipt_tv.setOnClickListener(this);
		find_car_search_basic_tv.setOnClickListener(this);
		find_car_lv.setOnItemClickListener(this);
		find_car_search_high_level_tv.setOnClickListener(this);
		high_level_search_car_delivery_place_tv.setOnClickListener(this);
		high_level_search_car_receipt_place_tv.setOnClickListener(this);
		high_level_search_car_cartype_choose.setOnClickListener(this);
		high_level_search_car_search_tv.setOnClickListener(this);
		high_level_find_car_push_fl.setOnClickListener(this);

	}


	@Override
	public void handleIntent(Bundle bundle) {
		
	}


	@Override
	public String setToolBarTitle() {
		return null;
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.find_car_delivery_place_tv:
			controllView();
			// Only the list's own place labels store this flag; the high-level form's place labels
			// open the same picker without it.
			SpUtils.putBoolean("is_click_tv",true);
			Bundle bundle=new Bundle();
			bundle.putBoolean("is_find_food", true);
			bundle.putInt("placeFromOrTo", Constants.StartOrEnd.START);
			bundle.putString("pageFrom",Constants.EventBusTags.TAG_FIND_CAR);
			// The picker opens with the START constant. updatePlaceMet stores a place as the start
			// place when its type equals that constant and as the end place otherwise.
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class,bundle,false);
			break;

		case R.id.find_car_goods_receipt_tv:
			controllView();
			SpUtils.putBoolean("is_click_tv",true);
			Bundle bundle1=new Bundle();
			bundle1.putBoolean("is_find_food", true);
			bundle1.putInt("placeFromOrTo", Constants.StartOrEnd.END);
			bundle1.putString("pageFrom",Constants.EventBusTags.TAG_FIND_CAR);
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class,bundle1,false);
			break;
		case R.id.find_car_search_basic_tv:
				currentPage=1;
			isClickChooseArea=true;
			// A place whose label shows its placeholder is not part of this search.
			if (find_car_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.line_delivery_place_select))) {
				startPlace = null;
			}
			if (find_car_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.line_goods_receipt_select))) {
				endPlace = null;
			}
			String startProvinceId,startCityId,startAreaId;
			startProvinceId = startPlace == null ? "" : startPlace.getProvinceId();
			startCityId = startPlace == null ? "" : startPlace.getCityId();
			startAreaId = startPlace == null ? "" : startPlace.getAreaId();
			if (!find_car_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.line_delivery_place_select))
					&& find_car_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.line_goods_receipt_select))) {
				// Start-place-only search: the end ids, car type, weight and distance are sent
				// empty.
				getFindCarListMet(startProvinceId, startCityId, startAreaId, "", "", "", "", "", location, "", "" + currentPage);
				searchType = 0;
				// searchType 0 together with isLeft makes pull-up repeat this start-only request
				// with the kept startPlace.
				isLeft = true;
			} else if (find_car_delivery_place_tv.getText().toString().equals(UIUtils.getString(R.string.line_delivery_place_select))
					&& find_car_goods_receipt_tv.getText().toString().equals(UIUtils.getString(R.string.line_goods_receipt_select))) {
				// With neither place chosen, only the city and page are sent, and paging repeats
				// the plain city load.
				getFindCarListMet("", "", "", "", "", "", "", "", location, "", "" + currentPage);
				searchType = 0;
				isLeft = false;
			} else {
				// This branch covers a chosen end place, with or without a start place; the two
				// branches above clear searchType, so paging follows isLeft.
				basicSearchMet();
			}
			controllView();
			// Clearing resets the labels and keeps startPlace and endPlace, from which later pages
			// rebuild this search.
			cleanInputDataMet();

			break;
		case R.id.find_car_search_high_level_tv:
			// The high-level form always opens empty, its places too.
			cleanInputDataMet();
			// Clearing the places too means a high-level search sends empty ids for any place not
			// picked in the form.
			startPlace = endPlace = null;
			// Drops the form down below the title bar; the push frame inside it and a high-level
			// search both dismiss it.
			popupWindow.showAsDropDown(getTitleBar());
			break;
		case R.id.iv_to_top:
			// The switch only moves focus for this button; anything more is left to super.onClick.
			controllView();
			break;

		case R.id.high_level_search_car_delivery_place_tv:
			controllView();
			Bundle bundle3=new Bundle();
			bundle3.putBoolean("is_find_food", true);
			bundle3.putInt("placeFromOrTo", Constants.StartOrEnd.START);
			bundle3.putString("pageFrom",Constants.EventBusTags.TAG_FIND_CAR);
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class,bundle3,false);
			break;

		case R.id.high_level_search_car_receipt_place_tv:
			controllView();
			Bundle bundle4=new Bundle();
			bundle4.putBoolean("is_find_food", true);
			bundle4.putInt("placeFromOrTo", Constants.StartOrEnd.END);
			bundle4.putString("pageFrom",Constants.EventBusTags.TAG_FIND_CAR);
			ActivityUtils.startActivity(mActivity, SelectMultiAreaActivity.class,bundle4,false);
			break;

		case R.id.high_level_search_cartype_choose:
			currentSelectType = SELECT_CAR_TYPE;
			// The chosen label comes back through onOptionsSelect, which is registered as the
			// listener right after.
			optionPopupWindowUtils.setData(R.array.car_type).showPopUpWindow(find_car_lv);
			optionPopupWindowUtils.setListener(this);
			break;

		case R.id.high_level_search_car_search_tv:
			currentPage=1;
			
         // Only the server number of the chosen label, or an empty string, is sent.
        if(!high_level_search_car_cartype_choose.getText().toString().trim().isEmpty()){
        	// Example: a label picked from the car type array is mapped to its server number and
        	// sent as that number's string; an empty label sends no car type.
        	carType=String.valueOf(ApiRequest.getServerNumOfCartype(high_level_search_car_cartype_choose.getText().toString().trim()));
        }else{
        	carType = "";
        }
        if (!high_level_search_car_load_weight.getEditableText().toString().isEmpty()) {
        	weight = high_level_search_car_load_weight.getEditableText().toString();
		}else{
			weight = "";
		}
        if (!et_high_level_distance.getEditableText().toString().isEmpty()) {
        	distance = et_high_level_distance.getEditableText().toString();
		}else{
			distance = "";
		}
			// The form values are kept in fields before the form is emptied below, because each
			// pull-up calls highSearchMet again and reads them from these fields, not from the
			// form.
			highSearchMet();
			controllView();
			cleanInputDataMet();

			break;
		case R.id.high_level_find_car_push_fl:
			popupWindow.dismiss();
			break;


		default:
			break;
		}
		// Every click, whether or not the switch handles it, is also passed to super.onClick.
		super.onClick(view);
	}

	// Moves focus away from the scroll view and the input fields
	private void controllView(){
		try{
			tv_need_facus.requestFocus();
			tv_need_facus.setFocusable(true);
			tv_need_facus.setFocusableInTouchMode(true);
			
			scrollView.setFocusable(false);
			scrollView.setFocusableInTouchMode(false);
		}catch (Exception e){

		}finally {
			// Runs even when a call above throws, and leaves the helper view non-focusable after
			// it has taken focus.
			tv_need_facus.requestFocus();
			tv_need_facus.setFocusable(false);
			tv_need_facus.setFocusableInTouchMode(false);
		}
	}

	private void basicSearchMet(){
		String startProvinceId,startCityId,startAreaId,endProvinceId,endCityId,endAreaId;
		// Builds both places' ids, empty for a null place. Every pull-up repeats this, since
		// searchType is set to TYPE_SEARCH_BASCI below.
		endProvinceId=endPlace==null?"":endPlace.getProvinceId();
		endCityId=endPlace==null?"":endPlace.getCityId();
		endAreaId=endPlace==null?"":endPlace.getAreaId();

		startProvinceId=startPlace==null?"":startPlace.getProvinceId();
		startCityId=startPlace==null?"":startPlace.getCityId();
		startAreaId=startPlace==null?"":startPlace.getAreaId();

		searchType = TYPE_SEARCH_BASCI;
		// The distance argument is read from the high-level form's field, which cleanInputDataMet
		// empties unless something was typed there since; car type and weight are sent empty.
		getFindCarListMet(startProvinceId,startCityId,startAreaId,endProvinceId,endCityId,endAreaId,"","",location,et_high_level_distance.getText().toString(),""+currentPage);
	}
	
	
	private void highSearchMet(){
		String startProvinceId,startCityId,startAreaId,endProvinceId,endCityId,endAreaId;
		endProvinceId=endPlace==null?"":endPlace.getProvinceId();
		endCityId=endPlace==null?"":endPlace.getCityId();
		endAreaId=endPlace==null?"":endPlace.getAreaId();

		startProvinceId=startPlace==null?"":startPlace.getProvinceId();
		startCityId=startPlace==null?"":startPlace.getCityId();
		startAreaId=startPlace==null?"":startPlace.getAreaId();

		// PopupWindow.dismiss has no effect when the popup is already closed, so pull-up can call
		// this method again.
		popupWindow.dismiss();
		searchType = TYPE_SEARCH_HIGH;
		// Same argument order as basicSearchMet, but with the car type, weight and distance kept
		// from the last form submission.
		getFindCarListMet(startProvinceId,startCityId,startAreaId,endProvinceId,endCityId,endAreaId,carType,weight,location,distance,""+currentPage);
	}


	@Override
	public void onOptionsSelect(int options1, int option2, int options3) {
		switch (currentSelectType) {
		case SELECT_CAR_TYPE:
			// options1 indexes the helper's static datas list; the search button later maps the
			// label set here to a server number.
			high_level_search_car_cartype_choose.setText(OptionPopupWindowUtils.datas.get(options1));
			break;

		default:
			break;
		}

	}
	
	private void setPopupWindowMet(PopupWindow popupWindow){
		popupWindow.setTouchable(true);
		// On older Android versions a PopupWindow without a background drawable does not close on
		// outside touches or back; the gray background gives it one.
		popupWindow.setBackgroundDrawable(UIUtils.getResources().getDrawable(R.drawable.gray_bg));
	}
	
	public void updatePlaceMet(UpdateSelectPlaceBean updateSelectPlaceBean){

		// The type decides the slot: START fills the start place and both start labels, any other
		// value fills the end place and both end labels, so the list and the form show the same
		// choice.
		if(Constants.StartOrEnd.START == updateSelectPlaceBean.getType()){
			startPlace=updateSelectPlaceBean;
			find_car_delivery_place_tv.setText(updateSelectPlaceBean.getPlaceName());
			high_level_search_car_delivery_place_tv.setText(updateSelectPlaceBean.getPlaceName());
		}else{
			endPlace=updateSelectPlaceBean;

			find_car_goods_receipt_tv.setText(updateSelectPlaceBean.getPlaceName());
			high_level_search_car_receipt_place_tv.setText(updateSelectPlaceBean.getPlaceName());
		}

		// An empty place name leaves the page unchanged, and so does any choice made after a basic
		// search has run.
		if(!updateSelectPlaceBean.getPlaceName().isEmpty() && !isClickChooseArea){
			currentPage=1;
		}
		controllView();

	}
	
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// PG.convertParcelable turns the record into a Parcelable so it can travel in the Bundle
		// to the detail screen.
		FindCarEntity findCarEntity=datas.get(position);
		Bundle bundle=new Bundle();
		bundle.putParcelable("findCarEntity", PG.convertParcelable(findCarEntity));
		ActivityUtils.startActivity(mActivity, FindCarDetailActivity.class,bundle,false);
	}


	@Override
	protected void requestAgainMet() {
		// Asks again for the city's page that failed to load, with the ten arguments onResumeM passes.
		getFindCarListLoadMet("", "", "", "", "", "", "", "", location, "" + currentPage);
	}
	
	
	private void cleanInputDataMet(){
		// Only labels and form fields are reset; startPlace, endPlace and the kept car type,
		// weight and distance stay.
		high_level_search_car_delivery_place_tv.setText(UIUtils.getString(R.string.line_delivery_place_select));
		high_level_search_car_receipt_place_tv.setText(UIUtils.getString(R.string.line_goods_receipt_select));
		find_car_delivery_place_tv.setText(UIUtils.getString(R.string.line_delivery_place_select));
		find_car_goods_receipt_tv.setText(UIUtils.getString(R.string.line_goods_receipt_select));
		high_level_search_car_cartype_choose.setText("");
		high_level_search_car_load_weight.setText("");
		et_high_level_distance.setText("");
	}


	/**
	 * The swipe-refresh callback does nothing; loading is driven by the pull-to-refresh scroll
	 * view.
	 */
	@Override
	public void onRefresh() {}


	/**
	 * Pull-down does nothing; the callbacks only ever set PULL_FROM_END or DISABLED.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

	}


	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// With no next page the pull ends by disabling pull-up and showing a last-page message;
		// the page is not raised.
		if(!hasNextPage){
			MsgUtils.showButtonInfo(mActivity, "已经是最后一页了");
			scrollView.setMode(Mode.DISABLED);
		}else{
			scrollView.setMode(Mode.PULL_FROM_END);
			// The page is raised before the request; if a search request fails, its onError lowers
			// it again.
			currentPage++;
			// Example: after a high-level search on page 1, a pull-up raises currentPage to 2 and
			// highSearchMet resends the kept places, car type, weight and distance with page 2.
			if(TYPE_SEARCH_HIGH == searchType){
				highSearchMet();
			}else if(TYPE_SEARCH_BASCI == searchType){
				basicSearchMet();
			}else {
				if(isLeft){
					String startProvinceId,startCityId,startAreaId;

					startProvinceId=startPlace==null?"":startPlace.getProvinceId();
					startCityId=startPlace==null?"":startPlace.getCityId();
					startAreaId=startPlace==null?"":startPlace.getAreaId();
					getFindCarListMet(startProvinceId,startCityId,startAreaId, "","","","","",location,"",""+currentPage);
				}else{
					// The plain city load is the fallback when no place search is active, matching
					// onResumeM and requestAgainMet.
					getFindCarListLoadMet("", "", "", "", "", "", "", "", location, "" + currentPage);
				}
			}

		}
	}



}

/*
 * Base Vu that wraps a subclass layout in a shared frame with a title bar, an optional extra area,
 * and a ProgressActivity that switches between loading, content, empty and error states. init
 * builds the frame, then calls initView, applies hasToolBar, and calls initData and initListener
 * in that order. Empty and error screens get this object as their button listener, so either retry
 * button ends in requestAgainMet.
 */
package com.milavo.nongst.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.milavo.nongst.R;
import com.milavo.nongst.util.ResourceUtils;
import com.milavo.nongst.util.UIUtils;
import com.milavo.nongst.vu.Vu;
import com.milavo.nongst.widget.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadVu implements Vu, View.OnClickListener{
	private Drawable emptyDrawable;
	protected RelativeLayout titleBar = null;
	/**
	 * Read in init just after initView, so a subclass must call setHasToolBar before or inside
	 * initView for it to take effect.
	 */
	protected boolean hasToolBar= true;// 是否有toolbar
	private FrameLayout base_container_container_extra = null;
	private FrameLayout container = null;
	protected View view=null;
	protected Activity mActivity=null;
	protected FragmentManager fragmentManager=null;
	protected ProgressActivity progressRelativeLayout=null;
	private Drawable errorDrawable=null;



	@Override
	public void init(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.base_load_container_layout, container, false);
		progressRelativeLayout=view.findViewById(R.id.base_load_container_progress);

		base_container_container_extra=view.findViewById(R.id.base_container_container_extra);
		ViewGroup contentContainer = view.findViewById(R.id.base_container_container);
		this.container = (FrameLayout) contentContainer;
		titleBar = view.findViewById(R.id.ll_base_headArea);
		// Both containers are cleared before the subclass layouts are added, so each holds only
		// what init inflates.
		base_container_container_extra.removeAllViews();
		contentContainer.removeAllViews();
		contentContainer.addView(inflater.inflate(initLayoutId(), contentContainer, false));
		// An extra layout id of 0 means none. Otherwise the layout is inflated with the content
		// container as parent for its layout params, but added to the extra container.
		if (initExtraLayoutId()!=0) {
			base_container_container_extra.addView(inflater.inflate(initExtraLayoutId(),contentContainer,false));
		}

		//-----------------------添加正文
		progressRelativeLayout.addChildViewM(contentContainer);
		//----------------------

		//---------无数据或加载失败的图片
		emptyDrawable= ResourceUtils.generateDrawableBasedOnVersions(UIUtils.getResources(), R.mipmap.icon_data);
		errorDrawable=ResourceUtils.generateDrawableBasedOnVersions(UIUtils.getResources(), R.mipmap.load_fail);
		//-----------------------
		initView();
		if(hasToolBar){
			titleBar.setVisibility(View.VISIBLE);
		}else{
			titleBar.setVisibility(View.GONE);
		}
		initData();
		initListener();

	}

	public int getContainerId(){
		return container.getId();
	}
	/**
	 * 初始化数据
	 */
	protected abstract void initData();

	/**
	 * 初始化界面
	 */
	protected abstract void initView();
	/**
	 * 初始化监听
	 */
	protected abstract void initListener();
	/**
	 * 初始化界面资源
	 * @return
	 */
	protected abstract int initLayoutId();
	/**
	 * 待加载的额外资源
	 */
	protected abstract int  initExtraLayoutId();


	@Override
	public View getView() {
		return view;
	}
	@SuppressWarnings("unchecked")
	public <T extends View> T $(int id){
		return (T) view.findViewById(id);
	}
	@Override
	public RelativeLayout getTitleBar() {
		return titleBar;
	}

	public void setActivity(Activity mActivity) {
		this.mActivity = mActivity;
	}
	@Override
	public void setAssociateActivity(AppCompatActivity mActivity) {
		this.mActivity = mActivity;
	}
	@Override
	public void setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}



	public void setHasToolBar(boolean hasToolBar) {
		this.hasToolBar = hasToolBar;
	}
	/**
	 * Collects ids from showErrorLayout(list) and showEmptyLayout(int...) and passes them with
	 * every later error or empty call. Nothing here removes them, so calling showEmptyLayout(5)
	 * twice leaves [5, 5].
	 */
	private List<Integer> skipIds=new ArrayList<Integer>();
	/**
	 * 加载失败提示
	 */
	public void showErrorLayout(String...arg) {
		String string="";
		// Only the first string is used; with none, a fixed text meaning the request failed is
		// shown.
		if (arg.length > 0) {
			string = arg[0];
		}else{
			string = "请求失败";
		}
		progressRelativeLayout.showError(errorDrawable,string,"","再试一次",this,skipIds);
	}
	public void showErrorLayout(ArrayList<Integer>args,String...stringArg) {
		String string="";
		if (stringArg.length > 0) {
			string = stringArg[0];
		}else{
			string = "请求失败";
		}
		for (int i=0;i<args.size();i++){
			skipIds.add(args.get(i));
		}
		progressRelativeLayout.showError(errorDrawable,string,"","再试一次",this,skipIds);
	}
	public void showEmptyLayout(int...arguments) {
		for (int i=0;i<arguments.length;i++){
			skipIds.add(arguments[i]);
		}
		progressRelativeLayout.showEmpty(emptyDrawable, "暂时没有数据", "",this,skipIds);
	}

	/**
	 * 空数据提示
	 * 使用默认图片
	 */
	public void showEmptyLayout(String msg,int...arg) {
		if (arg.length > 0) {
			// The chosen image replaces emptyDrawable for good, so later empty screens called
			// without an image keep using it.
			emptyDrawable= UIUtils.getResources().getDrawable(arg[0]);
		}
		// A null or empty msg falls back to the default no-data text.
		progressRelativeLayout.showEmpty(emptyDrawable,  TextUtils.isEmpty(msg)? "暂时没有数据" : msg, "",this,skipIds);

	}
	/**
	 * 成功数据显示
	 */
	public void showContentLayout() {
		progressRelativeLayout.showContent();
	}
	/**
	 * 加载中显示
	 */
	public void showLoadingLayout(ArrayList<Integer>arg) {
		progressRelativeLayout.showLoading(arg);
	}

	@Override
	public void onClick(View v) {
		// Both retry buttons lead to the same requestAgainMet, which does nothing unless a
		// subclass overrides it.
		switch (v.getId()) {
			case R.id.emptyStateButton:
				requestAgainMet();
				break;
			case R.id.errorStateButton:
				requestAgainMet();
				break;
			default:
				break;
		}
	}

	/**
	 * 重新请求
	 */
	protected  void requestAgainMet(){};
}

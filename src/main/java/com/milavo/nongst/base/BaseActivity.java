/*
 * Base screen that builds its content from a Vu. onCreate creates the Vu class named by getVuClass
 * through reflection, links it to this activity and the fragment manager, inflates it, passes it
 * the Intent extras, sets it as content and wires the shared title bar. Because onPause, onResume
 * and onDestroy are final, subclasses extend behaviour through hooks (onBindVu, initExtraTitleMet,
 * beforePause, afterResume, onDestroyVu, rightBtClickMet). It also registers itself with
 * AppManager, drives swipe-back through SwipeBackActivityHelper, and registers with EventBus when
 * asked.
 */
package com.milavo.nongst.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavo.app.AppManager;
import com.milavo.nongst.R;
import com.milavo.nongst.vu.Vu;
import com.umeng.message.PushAgent;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.simple.eventbus.EventBus;

/**
 * 抽取出来Base的Activity
 * 
 */
public abstract class BaseActivity<V extends Vu> extends AppCompatActivity implements SwipeBackActivityBase, View.OnClickListener {
	private AppManager appManager = null;
	private SwipeBackActivityHelper mHelper;
	protected V vu;
	protected FragmentManager fm;

	/**
	 * Read in onCreate after onBindVu and initExtraTitleMet have run, and again in onDestroy. It
	 * must therefore be set by then and not change afterwards, or registration and unregistration
	 * stop matching.
	 */
	private boolean isRegisterEvent = false;
	private ImageButton btn_base_head_leftButton1 = null;
	private TextView btn_base_head_rightButton1 = null;
	private RelativeLayout rlyt_back;
	private TextView tv_base_head_title;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fixes the screen to portrait for every subclass.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		appManager = AppManager.getAppManager();
		appManager.addActivity(this);

		mHelper = new SwipeBackActivityHelper(this);
		mHelper.onActivityCreate();
		fm = getSupportFragmentManager();
		try {
			// getVuClass must name a class with an accessible no-argument constructor; if creation
			// fails the exception is only printed, no content is set, and vu may be left null.
			vu =getVuClass().newInstance();
			vu.setAssociateActivity(this);
			vu.setFragmentManager(fm);
			vu.init(getLayoutInflater(), null);
			//Vu接收Intent传递的参数
			vu.handleIntent(getIntent().getExtras());
			setContentView(vu.getView());
			// Runs after setContentView, so views found in this hook belong to the displayed
			// layout.
			onBindVu();

			initTitleBarMet();

		} catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

		if (isRegisterEvent){
			EventBus.getDefault().register(this);
		}
		//---------------统计代码
		PushAgent.getInstance(this).onAppStart();
	}
	private void initTitleBarMet() {
		// The Vu's title bar must contain all four ids below; the right button gets no listener
		// here and is wired only by showRightButton.
		View base_container_title=vu.getTitleBar();
		rlyt_back=base_container_title.findViewById(R.id.rlyt_back);
		btn_base_head_leftButton1=base_container_title.findViewById(R.id.btn_base_head_leftButton1);
		btn_base_head_rightButton1=base_container_title.findViewById(R.id.btn_base_head_rightButton1);
		tv_base_head_title=base_container_title.findViewById(R.id.tv_base_head_title);
		btn_base_head_leftButton1.setOnClickListener(this);
		rlyt_back.setOnClickListener(this);

		tv_base_head_title.setText(vu.setToolBarTitle());
		initExtraTitleMet();
	}
	/**
	 * 初始化标题
	 */
	protected void initExtraTitleMet() {}

	/**
	 * 初始化ToolBar（导航栏，起返回按钮、标题 等）
	 *
	 * @deprecated 使用统一标准的titleBar
	 */
	@Deprecated
	private void initToolBarMet() {

		ActionBar ab = getSupportActionBar();
		ab.setTitle(vu.setToolBarTitle());
		getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
		ab.setDisplayHomeAsUpEnabled(true);
	}
	/**
	 * 绑定Vu中控件时调用(默认空实现)
	 * <p>
	 * 调用时机为：onCreate中vu初始化之后
	 */
	protected void onBindVu() {
	}

	/**
	 * 该生命周期方法为final，子类可改用{@link #beforePause()}
	 */
	@Override
	final protected void onPause() {
		// The hook runs before the framework pause, whereas afterResume runs after the framework
		// resume.
		beforePause();
		super.onPause();
	}

	/**
	 * 在onPause生命周期事件触发之前调用
	 */
	protected void beforePause() {
	}

	/**
	 * 该生命周期方法为final，子类可改用{@link #afterResume()}
	 */
	@Override
	final protected void onResume() {
		super.onResume();
		afterResume();
	}

	/**
	 * 在onResume生命周期事件触发之后调用
	 */
	protected void afterResume() {
	}

	/**
	 * 该生命周期方法为final，子类可改用{@link #onDestroyVu()}
	 */
	@Override
	final protected void onDestroy() {
		// Teardown order: the Vu hook runs while vu is still set, then this activity is passed to
		// AppManager.finishActivity, then EventBus unregisters it, and finally the Vu reference is
		// dropped.
		onDestroyVu();
		appManager.finishActivity(this);
		if (isRegisterEvent){
			EventBus.getDefault().unregister(this);
		}

		vu = null;
		super.onDestroy();
	}

	/**
	 * 在onDestroy生命周期事件触发之前调用
	 */
	protected void onDestroyVu() {
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		mHelper.onPostCreate();
	}

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// 使用Activity.findViewById(int id)找不到view，就到helper中找
		if (v == null && mHelper != null) {
			v = mHelper.findViewById(id);
		}
		return v;
	}

	@Override
	public SwipeBackLayout getSwipeBackLayout() {
		return mHelper.getSwipeBackLayout();
	}

	@Override
	public void setSwipeBackEnable(boolean enable) {
		getSwipeBackLayout().setEnableGesture(enable);
	}

	@Override
	public void scrollToFinishActivity() {
		// The window is made translucent first, so the activity underneath shows while this one
		// slides away.
		Utils.convertActivityToTranslucent(this);
		getSwipeBackLayout().scrollToFinishActivity();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's home item closes the screen and consumes the event.
		if (item.getItemId() == android.R.id.home) {
			finish();
			//for Toolbar
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * 返回V的Class
	 */
	protected abstract Class<V> getVuClass();

	/***
	 * 事件总线
	 * @param isRegisterEvent
     */
	public void setIsRegisterEvent(boolean isRegisterEvent){
		this.isRegisterEvent = isRegisterEvent;
	}

	@Override
	public void onClick(View v) {
		// The back area and the left button both close the screen; the right-button case is
		// reached only when showRightButton was given this activity as its listener.
		switch (v.getId()) {
			case R.id.rlyt_back:
			case R.id.btn_base_head_leftButton1:
				finish();
				break;
			case R.id.btn_base_head_rightButton1:
				rightBtClickMet();
				break;
			default:
				break;
		}
	}
	/**
	 *   显示右边的按钮（TextView）
	 *   @param text  文字
	 *   @param click 监听事件
	 */
	protected void showRightButton(String text,View.OnClickListener click){
		// Must be called after onCreate has wired the title bar, since the button field is null
		// until then.
		btn_base_head_rightButton1.setVisibility(View.VISIBLE);
		btn_base_head_rightButton1.setText(text);
		btn_base_head_rightButton1.setOnClickListener(click);
	}
	/**
	 * 右边按钮点击事件
	 */
	protected  void rightBtClickMet(){};
}

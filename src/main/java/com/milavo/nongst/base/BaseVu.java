/*
 * Gives each Vu screen a shared frame. init inflates one container layout with a title bar and a
 * frame, puts the subclass's own layout into that frame, then calls the subclass hooks in a fixed
 * order. The activity and fragment manager arrive through setters and stay in protected fields for
 * subclasses to use.
 */
package com.milavo.nongst.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.milavo.nongst.R;
import com.milavo.nongst.vu.Vu;

public abstract class BaseVu implements Vu, View.OnClickListener {
    protected RelativeLayout titleBar = null;
    protected boolean hasToolBar = true;

	private FrameLayout container = null;
    protected View view = null;
    protected Activity mActivity = null;

    protected FragmentManager fragmentManager = null;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container) {
        // view must be set first, because $ searches it.
        view = inflater.inflate(R.layout.base_container_layout, container, false);
        FrameLayout container1 = $(R.id.base_container_container);
        this.container = container1;
        titleBar = $(R.id.ll_base_headArea);
        // The frame is emptied so that only initLayoutId's layout sits in it. Inflating with
        // attachToRoot false and then calling addView keeps the layout parameters made for the
        // frame.
        container1.removeAllViews();
        container1.addView(inflater.inflate(initLayoutId(), container1, false));
        initView();

        // hasToolBar is read after initView, so a subclass can still call setHasToolBar inside
        // initView. Calling it after init has no effect.
        if (hasToolBar) {
            titleBar.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        initData();
        initListener();
    }
    
    public int getContainerId(){
    	return container.getId();
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * 实现Vu的subClass的初始化动作
     */
    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract int initLayoutId();

    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) view.findViewById(id);
    }

    @Override
    public View getTitleBar() {
        return titleBar;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void handleIntent(Bundle bundle) {
        //Do nothing by default
    }

    @Override
    public void setAssociateActivity(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setHasToolBar(boolean hasToolBar) {
        this.hasToolBar = hasToolBar;
    }
}

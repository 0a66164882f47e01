package com.milavo.nongst.vu;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 1、Vu与View，一一对应
 * 2、Vu与Vu，单向合作关系，合作顺序由需求排定
 * 3、Vu只做UI之事，登录页面这种不是UI事件就别往Vu中写事件了
 * */
public interface Vu {
    /**
     * 初始化
     * */
    void init(LayoutInflater inflater, ViewGroup container);
    /**
     * 获取标题栏
     * */
    View getTitleBar();
    /**
     * 获取realView
     * */
    View getView();
    /**
     * 向Vu传递关联的Activity
     * */
    void setAssociateActivity(final AppCompatActivity rhs);
    /**
     * 向Vu传递FragmentManage
     * */
    void setFragmentManager(final FragmentManager rhs);
    /**
     * 向Vu传递消息
     * */
    void handleIntent(final Bundle bundle);
    /**
     * 获取标题栏文字
     * */
    String setToolBarTitle();
}

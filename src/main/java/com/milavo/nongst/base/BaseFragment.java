/*
 * Builds the fragment's screen from a Vu. onCreateView instantiates getVuClass() through its
 * no-argument constructor, gives it the host activity and the child fragment manager, inflates it,
 * passes the arguments and returns its view. The EventBus registration made there is undone in
 * onDestroyView.
 */
package com.milavo.nongst.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavo.nongst.vu.Vu;

import org.simple.eventbus.EventBus;

/**
 * The Fragment twin of BaseActivity: creates the Vu from getVuClass(), shows its view, hands it
 * the fragment's arguments, and registers on the EventBus when asked to.
 */
public abstract class BaseFragment<V extends Vu> extends Fragment {
	protected V vu;
	private boolean isRegisterEvent = false;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		try {
			vu = getVuClass().newInstance();
			// The host activity must be an AppCompatActivity, or this cast throws.
			vu.setAssociateActivity((AppCompatActivity) getActivity());
			vu.setFragmentManager(getChildFragmentManager());
			vu.init(inflater, container);
			vu.handleIntent(getArguments());
		} catch (java.lang.InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		// setIsRegisterEvent must be called before onCreateView and left unchanged until
		// onDestroyView so that register and unregister pair up.
		if (isRegisterEvent) {
			EventBus.getDefault().register(this);
		}
		return vu.getView();
	}

	@Override
	public void onDestroyView() {
		if (isRegisterEvent) {
			EventBus.getDefault().unregister(this);
		}
		super.onDestroyView();
	}

	/**
	 * 返回V的Class
	 */
	protected abstract Class<V> getVuClass();

	/***
	 * 事件总线
	 */
	public void setIsRegisterEvent(boolean isRegisterEvent) {
		this.isRegisterEvent = isRegisterEvent;
	}
}

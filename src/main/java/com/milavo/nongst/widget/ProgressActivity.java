/*
 * Layers a centred progress bar and a centred state panel with the content views registered
 * through addChildViewM, and switches between them. showContent reveals every registered view;
 * showLoading, showEmpty and showError hide registered views except those whose ids are in the
 * skip list, then show the progress bar or the panel. The empty and error states share one panel
 * and one button, whose id is set to emptyStateButton or errorStateButton for each state.
 */
package com.milavo.nongst.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milavo.nongst.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that shows either its content or one state in its place: loading, empty (image and
 * texts) or error (image, texts and a retry button). Content views whose ids are in the skip list
 * stay visible in every state.
 */
public class ProgressActivity extends RelativeLayout {
	/**
	 * Only views passed to addChildViewM are switched; children added any other way keep their
	 * visibility in every state.
	 */
	private final List<View> contentViews = new ArrayList<View>();
	private final ProgressBar loadingView;
	private final LinearLayout stateView;
	private final ImageView stateImage;
	private final TextView stateTitle;
	private final TextView stateContent;
	private final Button stateButton;

	public ProgressActivity(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadingView = new ProgressBar(context);
		LayoutParams centered = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centered.addRule(CENTER_IN_PARENT);
		// Added in the constructor, so it comes before any children a layout file adds.
		super.addView(loadingView, -1, centered);
		stateView = new LinearLayout(context);
		stateView.setOrientation(LinearLayout.VERTICAL);
		stateView.setGravity(Gravity.CENTER_HORIZONTAL);
		stateImage = new ImageView(context);
		stateTitle = new TextView(context);
		stateContent = new TextView(context);
		stateButton = new Button(context);
		stateView.addView(stateImage);
		stateView.addView(stateTitle);
		stateView.addView(stateContent);
		stateView.addView(stateButton);
		LayoutParams stateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		stateParams.addRule(CENTER_IN_PARENT);
		super.addView(stateView, -1, stateParams);
		// Both start hidden, so the layout shows its content until one of the show calls.
		loadingView.setVisibility(GONE);
		stateView.setVisibility(GONE);
	}

	public void addChildViewM(View view) {
		contentViews.add(view);
		// A view that already has a parent, such as one from the layout, is only registered;
		// addView on it would throw an IllegalStateException.
		if (view.getParent() == null) {
			addView(view);
		}
	}

	public void showContent() {
		loadingView.setVisibility(GONE);
		stateView.setVisibility(GONE);
		for (View view : contentViews) {
			view.setVisibility(VISIBLE);
		}
	}

	public void showLoading(List<Integer> skipIds) {
		hideContent(skipIds);
		stateView.setVisibility(GONE);
		loadingView.setVisibility(VISIBLE);
	}

	public void showEmpty(Drawable emptyImageDrawable, String emptyTextTitle, String emptyTextContent,
			OnClickListener onClickListener, List<Integer> skipIds) {
		showState(emptyImageDrawable, emptyTextTitle, emptyTextContent, null, R.id.emptyStateButton,
				onClickListener, skipIds);
	}

	public void showError(Drawable errorImageDrawable, String errorTextTitle, String errorTextContent,
			String errorButtonText, OnClickListener onClickListener, List<Integer> skipIds) {
		showState(errorImageDrawable, errorTextTitle, errorTextContent, errorButtonText, R.id.errorStateButton,
				onClickListener, skipIds);
	}

	private void showState(Drawable image, String title, String content, String buttonText, int buttonId,
			OnClickListener onClickListener, List<Integer> skipIds) {
		hideContent(skipIds);
		loadingView.setVisibility(GONE);
		stateImage.setImageDrawable(image);
		stateTitle.setText(title);
		stateContent.setText(content);
		// Null or empty content hides the second text line.
		stateContent.setVisibility(content == null || content.length() == 0 ? GONE : VISIBLE);
		// Because the id changes with the state, findViewById for emptyStateButton or
		// errorStateButton finds the button only while that state is shown.
		stateButton.setId(buttonId);
		stateButton.setText(buttonText);
		// The empty state passes null button text, so its button is always hidden; an empty but
		// non-null text still shows the button.
		stateButton.setVisibility(buttonText == null ? GONE : VISIBLE);
		stateButton.setOnClickListener(onClickListener);
		stateView.setVisibility(VISIBLE);
	}

	private void hideContent(List<Integer> skipIds) {
		for (View view : contentViews) {
			// A null skip list hides every registered view; a skip list holding a registered
			// toolbar's id keeps that toolbar visible during loading.
			view.setVisibility(skipIds != null && skipIds.contains(view.getId()) ? VISIBLE : GONE);
		}
	}
}

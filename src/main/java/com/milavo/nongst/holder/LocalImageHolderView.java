/*
 * Supplies banner pages for local images. createView makes one center-cropped ImageView, and
 * UpdateUI sets the resource and a click listener that reports the page's position to the callback
 * passed to the constructor.
 */
package com.milavo.nongst.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.Holder;

/**
 * A banner page showing an image of the app's own; touching it reports the page's position.
 */
public class LocalImageHolderView implements Holder<Integer> {

	public interface LocalImageConvenientI {
		void clickConvenientPosition(int position);
	}

	private final LocalImageConvenientI convenientI;
	/**
	 * Holds the single view made by createView, so UpdateUI must follow createView on the same
	 * holder.
	 */
	private ImageView imageView;

	public LocalImageHolderView(LocalImageConvenientI convenientI) {
		this.convenientI = convenientI;
	}

	@Override
	public View createView(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	@Override
	public void UpdateUI(Context context, final int position, Integer resId) {
		imageView.setImageResource(resId);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				convenientI.clickConvenientPosition(position);
			}
		});
	}
}

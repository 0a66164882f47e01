/*
 * Supplies banner pages for image URLs. createView makes one center-cropped ImageView, and
 * UpdateUI shows a bundled placeholder, has the shared ImageLoader load the URL into the view, and
 * sets a click listener that reports the page's position to the constructor's callback.
 */
package com.milavo.nongst.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.Holder;
import com.milavo.nongst.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A banner page showing an image from the network; touching it reports the page's position.
 */
public class NetworkImageHolderView implements Holder<String> {

	public interface NetWorkImageConvenientI {
		void clickConvenientPosition(int position);
	}

	private final NetWorkImageConvenientI convenientI;
	private ImageView imageView;

	public NetworkImageHolderView(NetWorkImageConvenientI convenientI) {
		this.convenientI = convenientI;
	}

	@Override
	public View createView(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		return imageView;
	}

	@Override
	public void UpdateUI(Context context, final int position, String url) {
		// The placeholder is set first, so the page shows it until the load completes.
		imageView.setImageResource(R.mipmap.icon_data);
		// The shared ImageLoader is initialised in MyApp.onCreate before this runs.
		ImageLoader.getInstance().displayImage(url, imageView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				convenientI.clickConvenientPosition(position);
			}
		});
	}
}

package com.milavo.nongst.view.use;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Text, typeface and image a loading layout shows while pulling, while refreshing and after
 * release.
 */
public interface ILoadingLayout {

	/**
	 * 设置拉的标签
	 * 
	 * @param pullLabel
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * 设置刷新的Label
	 * 
	 * @param refreshingLabel
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * 设置释放后的标签
	 * 
	 * @param releaseLabel
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * 设置文本字体 
	 * @param tf
	 */
	public void setTextTypeface(Typeface tf);
	
	/**
	 * 
	 * 设置上次刷新文字
	 * 
	 */
	public void setLastUpdatedLabel(CharSequence label);
	
	/**
	 * 
	 * 设置图片
	 * 
	 */
	public void setLoadingDrawable(Drawable imageDrawable);
}

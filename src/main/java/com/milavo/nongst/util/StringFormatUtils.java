/*
 * Builds a SpannableString in which each non-overlapping occurrence of the marker gets a
 * foreground colour span; fillColor must run before getResult, which returns null until then.
 */
package com.milavo.nongst.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours each occurrence of a marker (such as "*") inside a text.
 */
public class StringFormatUtils {
	private final Context context;
	private final String text;
	private final String marker;
	private final int colorRes;
	private SpannableString result;

	public StringFormatUtils(Context context, String text, String marker, int colorRes) {
		this.context = context;
		this.text = text;
		this.marker = marker;
		this.colorRes = colorRes;
	}

	public StringFormatUtils fillColor() {
		result = new SpannableString(text);
		int color = context.getResources().getColor(colorRes);
		// Each search resumes after the whole marker, so matches never overlap: marker "**" in
		// "a***b" colours only characters 1 to 3. An empty marker colours nothing because the
		// length check stops the loop.
		for (int start = text.indexOf(marker); start >= 0 && marker.length() > 0; start = text.indexOf(marker, start + marker.length())) {
			result.setSpan(new ForegroundColorSpan(color), start, start + marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CharSequence getResult() {
		return result;
	}
}

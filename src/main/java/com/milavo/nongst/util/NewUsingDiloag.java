package com.milavo.nongst.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading dialog of the requests: the platform's turning indicator with a message.
 */
public class NewUsingDiloag extends ProgressDialog {

	public NewUsingDiloag(Context context, String message, int animRes) {
		super(context);
		setMessage(message);
		// Indeterminate, so the indicator turns with no progress value to set.
		setIndeterminate(true);
	}
}

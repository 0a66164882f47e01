/*
 * Dialog subclass that adds no behavior; its only constructor passes the context to Dialog.
 */
package com.milavo.nongst.util;

import android.app.Dialog;
import android.content.Context;

public class DilogCustonLoad extends Dialog {
	
	public DilogCustonLoad(Context context) {
		super(context);
	}
	
}

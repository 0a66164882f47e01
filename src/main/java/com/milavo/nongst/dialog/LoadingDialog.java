/*
 * Shows a progress dialog built from a custom layout whose single TextView shows the message
 * passed in at construction or later through setMessage.
 */
package com.milavo.nongst.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.milavo.nongst.R;

public class LoadingDialog extends ProgressDialog {
    private Context mContext;
    private TextView content;
    private String msg;

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.Theme_dialog);
        mContext = context;
        this.msg = msg;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and then handed to setContentView.
        View contentView = inflater.inflate(R.layout.progress_loding_layout, null);

        content = contentView.findViewById(R.id.content);

        content.setText(msg);
        // Touching outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);

        setContentView(contentView);
    }

    @Override
    public void setMessage(CharSequence message) {
        // Before onCreate() there is no view yet: the message is kept for onCreate() to show.
        msg = message == null ? null : message.toString();
        if (content != null) {
            content.setText(message);
        }
    }


}

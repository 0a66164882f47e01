/*
 * Shows a centred list dialog that lets the user pick a string. Every constructor sets the height
 * and then calls initView, which sizes the window, finds the views and wires the item listener.
 * Callers then use setData to fill the list and setListViewClickListener to hear selections. The
 * title and the confirm and cancel buttons are shown through their own methods, each of which also
 * reveals the divider line that belongs to it.
 */
package com.milavo.nongst.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.SelectItemsAdapter;
import com.milavo.nongst.util.DevicesUtil;

import java.util.List;

public class SelectDialog extends Dialog implements View.OnClickListener {
    private Context mContext = null;

    private ListView lv = null;

    private TextView mTvTitle = null, mTvCancel = null, mTvConfirm = null;

    private View mHeadLine = null, mFootLine = null, mFootSepLine = null;

    private int type;

    /**
     * Window height in pixels. initView copies it into the window attributes.
     */
    private int height;

    private MyListViewItemClickListener myListViewItemClickListener = null;

    public SelectDialog(int height, Context context) {
        super(context);
        mContext = context;
        // height is assigned before initView runs, because initView reads it.
        this.height = height;
        initView();
    }

    public SelectDialog(Context context) {
        super(context);
        this.mContext = context;
        // Defaults to half the screen height; for example, a 1920-pixel-tall display gives 960.
        height = DevicesUtil.getDisplayMetrics().heightPixels / 2;
        initView();
    }

    public SelectDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        height = DevicesUtil.getDisplayMetrics().heightPixels / 2;
        initView();
    }

    public SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        height = DevicesUtil.getDisplayMetrics().heightPixels / 2;
        initView();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is handled here. Once showCancelButton installs another listener,
        // this dismiss no longer runs unless that listener dismisses the dialog itself.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
        }
    }

    private void initView() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        // The no-title feature must be requested before setContentView. Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.select_item_dialog_layout);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width wraps its content and the height comes from the height field.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = height;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        mTvTitle = findViewById(R.id.tv_dialog_title);
        mTvCancel = findViewById(R.id.tv_dialog_cancel);
        mTvConfirm = findViewById(R.id.tv_dialog_confirm);

        mFootLine = findViewById(R.id.foot_line);
        mFootSepLine = findViewById(R.id.foot_sep_line);
        mHeadLine = findViewById(R.id.head_line);
        lv = findViewById(R.id.select_item_content);

        mTvCancel.setOnClickListener(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (myListViewItemClickListener != null) {
                    // The item is cast to String, so the adapter's items must be Strings. If no
                    // adapter has been set, content is null.
                    myListViewItemClickListener.onDialogItemSelected(position, (String) (lv.getAdapter() != null ? lv.getAdapter().getItem(position) : null));
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setVisibility(View.VISIBLE);
        // The head line divider is shown together with the title.
        mHeadLine.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        mTvTitle.setVisibility(View.VISIBLE);
        mHeadLine.setVisibility(View.VISIBLE);
        mTvTitle.setText(titleId);
    }

    public void showConfirmButton(View.OnClickListener listener, String confirmText) {
        mTvConfirm.setVisibility(View.VISIBLE);
        // The foot separator line is revealed together with the confirm button.
        mFootSepLine.setVisibility(View.VISIBLE);
        mTvConfirm.setOnClickListener(listener);
        mTvConfirm.setText(confirmText);
    }

    public void showCancelButton(View.OnClickListener listener, String confirmText) {
        mTvCancel.setVisibility(View.VISIBLE);
        // This replaces the dialog's own dismiss handler on the cancel view.
        mTvCancel.setOnClickListener(listener);
        mTvCancel.setText(confirmText);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setData(List<String> datas) {
        // Each call installs a new adapter, replacing any earlier list.
        lv.setAdapter(new SelectItemsAdapter(mContext, datas));
    }

    public void setListViewClickListener(MyListViewItemClickListener myListViewItemClickListener) {
        this.myListViewItemClickListener = myListViewItemClickListener;
    }

    public interface MyListViewItemClickListener {
        /**
         * 点击选项列的 item
         *
         * @param pos     被点击的 position
         * @param content 被点击的选项
         */
        void onDialogItemSelected(int pos, String content);
    }
}

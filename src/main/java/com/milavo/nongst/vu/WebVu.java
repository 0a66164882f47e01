/*
 * Shows a web page in the screen's WebView, loaded from a URL or from an asset file name passed in
 * the launch bundle, and keeps its own list of loaded URLs to drive the back key. handleIntent
 * puts the first page on the list, the WebViewClient appends each followed URL, and the key
 * listener pops the list and reloads the new last entry. A chrome client shows a loading dialog
 * while progress is below 100 and turns JavaScript alert and confirm calls into SweetAlert
 * dialogs. handleIntent and initListener use mWeb, which initView assigns, so initView has to have
 * run first.
 */
package com.milavo.nongst.vu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.milavo.nongst.R;
import com.milavo.nongst.base.BaseVu;
import com.milavo.nongst.dialog.DialogUtils;
import com.milavo.nongst.dialog.LoadingDialog;
import com.milavo.nongst.ui.activity.WebActivity;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;

import java.util.ArrayList;

public class WebVu extends BaseVu {

    private String title = null;
    private String url = null;
    private String data = null;

    /**
     * Back stack kept beside the WebView's own history; its last element is the URL currently
     * shown.
     */
    private ArrayList<String> loadHistoryUrls = new ArrayList<String>();

    private LoadingDialog loadingDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        loadingDialog = new LoadingDialog(mActivity, "正在加载...");
        mWeb = $(R.id.wv_webContent);

        mWeb.getSettings().setJavaScriptEnabled(true); // 可用JS
        mWeb.getSettings().setDefaultTextEncodingName("utf-8");
        mWeb.getSettings().setUseWideViewPort(false);// 不使用宽视口
        mWeb.setWebChromeClient(new MyWebChromeClient());
    }

    @Override
    public void handleIntent(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString(WebActivity.EXTRAS_TITLE);
            url = bundle.getString(WebActivity.EXTRAS_URL);
            data = bundle.getString(WebActivity.EXTRAS_DATA);
        }

        // With neither a URL nor an asset name, a message is shown and the activity finishes 2000
        // ms later; neither load branch below runs, so the list stays empty.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(data)) {
            MsgUtils.showTOPInfo(mActivity, "数据有误,请稍后再试");
            mWeb.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					mActivity.finish();
				}
			}, 2000);
        }

        // The first page starts the history, so back from a followed link returns to it.
        if (!TextUtils.isEmpty(url)) {
            loadHistoryUrls.add(url);
            mWeb.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            loadHistoryUrls.add("file:///android_asset/" + data);
            mWeb.loadUrl("file:///android_asset/" + data);
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any progress below 100 shows the dialog at most once, since isShowing is checked
            // first; the isFinishing check keeps a dialog from being shown on a closing activity.
            if (newProgress == 100) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } else {
                if (!loadingDialog.isShowing() && !mActivity.isFinishing()) {
                    loadingDialog.show();
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // result.confirm() runs right after show(), so the page script goes on without waiting
            // for the tap; returning true stops the WebView's default dialog. The key listener
            // eats every key and the dialog is not cancelable, so back cannot close it.
            SweetAlertDialog pDialog = DialogUtils.getInstance().createNormDialog(view.getContext(), message);
            pDialog.setConfirmText("确定");
            pDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true; // Want to stop event propagation.
                }
            });
            pDialog.setCancelable(false);
            pDialog.show();
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            SweetAlertDialog myDialog = DialogUtils.getInstance().createNormDialog(view.getContext(), message);
            myDialog.setCancelText(UIUtils.getString(R.string.no)).setConfirmText(UIUtils.getString(R.string.yes));
            myDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    result.cancel();
                }
            });
            myDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    result.confirm();
                }
            });
            myDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            });
            myDialog.show();
            return true;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // An unknown hit test result means no user tap caused this load (for example a
                // script or server redirect), so the last recorded URL is replaced rather than
                // kept, and back skips the intermediate page.
                if (hitTestResult == null || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    // Worked example: list [A, B]; a tapped link to C gives [A, B, C], but a
                    // redirect from B to C gives [A, C]. An empty list is left as it is before C
                    // is added.
                    int size = loadHistoryUrls.size() - 1;
                    if (size >= 0) {
                        loadHistoryUrls.remove(size);
                    }
                }
                // Every URL passes through here and is loaded explicitly with view.loadUrl.
                loadHistoryUrls.add(url);
                view.loadUrl(url);
                return false;
            }
        });

        mWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the down event is handled, so the matching up event always returns false.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back is consumed only when the WebView can go back and the list
                            // holds at least two entries; e.g. [A, B] becomes [A] and A is
                            // reloaded, then a second back with [A] returns false and the key goes
                            // on to the activity.
                            if (mWeb.canGoBack()) {
                                if (loadHistoryUrls.size() > 1) {
                                    // The last entry goes by its index, so an earlier visit of the
                                    // same URL stays in place.
                                    loadHistoryUrls.remove(loadHistoryUrls.size() - 1);
                                    mWeb.loadUrl(loadHistoryUrls.get(loadHistoryUrls.size() - 1));
                                    return true;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Assigned in initView from the layout's wv_webContent view.
     */
    private WebView mWeb;

    @Override
    public String setToolBarTitle() {
        // Falls back to the title_detail string when no title was passed in the bundle.
        return TextUtils.isEmpty(title) ? UIUtils.getString(R.string.title_detail) : title;
    }
}

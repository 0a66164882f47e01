/*
 * Shows the signed-in user's messages in a list that refreshes on pull-down and loads further
 * pages on pull-up. Every load goes through getMessageFirstList. onRefresh, onResumeM, onLoad and
 * requestAgainMet first set or keep currentPage, then call it. The reply either replaces the list
 * (page 1) or is appended to it, and it updates hasNextPage and switches between the empty and
 * content layouts. Tapping an item sends a separate mark-read POST and opens the next-level
 * message screen with the message's id and type. currentPage, hasNextPage and messageEntityList
 * are the state shared across these calls.
 */
package com.milavo.nongst.vu;

import com.milavo.app.HostConstants;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.milavo.nongst.R;
import com.milavo.nongst.adapter.UserMessageFirstAdapter;
import com.milavo.nongst.base.BaseLoadVu;
import com.milavo.nongst.entity.MessageFirstListEntity;
import com.milavo.nongst.entity.UserMessageEntity;
import com.milavo.nongst.help.AccountHelper;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.MessageFirsPageRequest;
import com.milavo.nongst.lib.refresh.RefreshLayout;
import com.milavo.nongst.ui.activity.MessageManagementSecondActivity;
import com.milavo.nongst.util.ActivityUtils;
import com.milavo.nongst.util.MsgUtils;
import com.milavo.nongst.util.UIUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息管理
 */
public class MessageMangmentVu extends BaseLoadVu implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {
    /**
     * Wraps the ListView and drives both onRefresh (pull down) and onLoad (pull up) through the
     * listeners set in initListener.
     */
    private RefreshLayout message_refresh_layout = null;
    private ListView message_lv = null;
    /**
     * Backing list for the adapter; onItemClick indexes into it, so it must be the same list last
     * passed to adapter.setData.
     */
    private List<UserMessageEntity> messageEntityList = null;
    private UserMessageFirstAdapter adapter = null;
    private TextView titleTextView = null;
    /**
     * 当前请求第几页
     */
    private int currentPage = 1;
    /**
     * Taken from each successful reply; onLoad checks it before asking for another page, so a
     * false value stops paging until a refresh starts again from page 1.
     */
    private boolean hasNextPage = true;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_refresh_meaasge;
    }

    @Override
    protected int initExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        titleTextView = $(R.id.home_title);

        message_refresh_layout = $(R.id.message_refresh_layout);
        message_lv = $(R.id.message_listview);

        message_refresh_layout.setChildView(message_lv);
        message_refresh_layout.setColorSchemeResources(R.color.google_blue, R.color.google_green,
            R.color.google_red, R.color.google_yellow);

        // The list and adapter start empty so the ListView is bound before the first reply
        // arrives.
        messageEntityList = new ArrayList<>();

        adapter = new UserMessageFirstAdapter(mActivity, messageEntityList);
        message_lv.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloads the list from page 1, so pages loaded before are not appended again.
     */
    public void onResumeM() {
        currentPage = 1;
        getMessageFirstList();
    }

    @Override
    protected void initListener() {
        message_lv.setOnItemClickListener(this);
        message_refresh_layout.setOnLoadListener(this);
        message_refresh_layout.setOnRefreshListener(this);
    }

    @Override
    public void setHasToolBar(boolean hasToolBar) {
        super.setHasToolBar(hasToolBar);
    }

    @Override
    public void handleIntent(Bundle bundle) {

    }

    @Override
    public String setToolBarTitle() {
        return UIUtils.getString(R.string.message_title);
    }

    //--------------------------------------- 网络请求 start ---------------------------------------------------------------//

    /**
     * 获取消息列表
     */
    private void getMessageFirstList() {
        String memberId = AccountHelper.getUserId();
        // The page number is sent as text; for example, after two pull-ups from page 1,
        // currentPage is 3 and "3" is sent along with the user id.
        new MessageFirsPageRequest(memberId, currentPage + "").postRequest(new BaseResultCallback<MessageFirstListEntity>(mActivity) {

            @Override
            public void onSuccessMet(MessageFirstListEntity messageFirstListEntity) {
                // 判断是否是第一页
                if (1 == currentPage) {
                    hasNextPage = true;
                    // On page 1 the reply's list replaces the field entirely, so pages loaded
                    // before a refresh are dropped.
                    messageEntityList = messageFirstListEntity.getRecordList();
                } else {
                    // 添加到list后面
                    messageEntityList.addAll(messageFirstListEntity.getRecordList());
                }
                // 是否有下一页
                hasNextPage = messageFirstListEntity.isHasNextPage();

                // The check is on the combined list; for example, an empty page 3 after two full
                // pages still leaves the content layout showing.
                if (messageEntityList.isEmpty()) {
                    showEmptyLayout();
                } else {
                    showContentLayout();
                }
                // The adapter is handed the field each time because on page 1 the field points to
                // a new list object.
                adapter.setData(messageEntityList);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // A page that failed is asked for again by the next pull.
                if (currentPage > 1) {
                    currentPage--;
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Both indicators are stopped here: the pull-down one only if it is showing, the
                // pull-up one unconditionally.
                if (message_refresh_layout.isRefreshing()) {
                    message_refresh_layout.setRefreshing(false);
                }
                message_refresh_layout.setLoading(false);
            }
        });
    }

    @Override
    protected void requestAgainMet() {
        // A retry reuses currentPage as it stands; if a page-2 request failed, onError has already
        // stepped it back to 1.
        getMessageFirstList();
    }

    /**
     * ListView item 点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight onto messageEntityList, the list the adapter is displaying.
        UserMessageEntity entity = messageEntityList.get(position);

        // The mark-read request is not awaited; the detail screen opens straight away whatever
        // that request's outcome.
        markMessageReadMet(entity.getMessageId());

        Bundle bundle = new Bundle();
        // The next screen receives the id and the type under these two bundle keys.
        bundle.putString("message_id", entity.getMessageId());
        bundle.putInt("message_type", entity.getMessageType());
        ActivityUtils.startActivity(mActivity, MessageManagementSecondActivity.class, bundle, false);
    }


    /**
     * 将消息标记为已读
     */
    private void markMessageReadMet(String messageId) {
        // Marking as read uses its own AsyncHttpClient POST with a single messageId parameter,
        // outside the request classes used for the list.
        RequestParams params = new RequestParams();
        params.put("messageId", messageId);
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        String url = HostConstants.serverUrl("https://api.server.example:8082/pushNstMessage/updateRead");
        asyncHttpClient.post(url, params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // A reply that is not JSON or lacks "msg" throws JSONException, which is only
                // printed; nothing on screen changes.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!"".equals(jsonObject.getString("msg"))) {
                        jsonObject.getString("msg");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }

        });

    }

    //--------------------------------------- 网络请求 end ---------------------------------------------------------------//

    /**
     * 上拉加载
     */
    @Override
    public void onLoad() {
        // No request runs on this branch, so the pull-up indicator has to be stopped here instead
        // of in onAfter.
        if (!hasNextPage) {
            // 提示
            MsgUtils.showButtonInfo(mActivity, "已经是最后一页了");
            message_refresh_layout.setLoading(false);
        } else {
            // The page counter grows before the request and goes back if the request fails.
            currentPage = currentPage + 1;
            getMessageFirstList();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Paging restarts at page 1, so the reply replaces the list and resets hasNextPage.
        currentPage = 1;
        getMessageFirstList();
    }
}

/*
 * Drives the find-goods tab of HomeActivity under Robolectric against the server the AppHarness
 * base provides, and checks the list totals and rows it shows. Every test first calls openHome,
 * which stores a logged-in member, builds the activity through setup and waits for the first
 * total, so the controller and home fields hold nothing until then. The tests then act through
 * harness helpers such as click, pickPlace, popup, touchItem and pullUp. Answers arrive on the
 * main looper after each action, so each step waits for a total or a row count before asserting.
 * Screens opened from home are taken with next and checked through their intents and views.
 */
package com.milavo.nongst;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.milavo.nongst.ui.activity.FindGoodDetailActivity;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Finding goods (home tab 0) against the stand-in: the list of the location city page by page,
 * the place and high-level searches, the ads, and a goods' detail with the call to its shipper.
 */
@RunWith(RobolectricTestRunner.class)
public class FindGoodsTest extends AppHarness {
    /**
     * Set by openHome; pickPlace pauses and resumes it to bring the screen back as it would be
     * after the area picker.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    /**
     * Every later count starts from this state: the location city's first page is loaded and the
     * total reads 12.
     */
    private void openHome() {
        storeUser("13800000001");
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
        waitForText(home, "共12条货源");
    }

    /**
     * The adapter count is the number of rows loaded so far over all pages, not the total shown
     * above the list.
     */
    private ListView goodsList() {
        return (ListView) home.findViewById(R.id.mutil_listview);
    }

    /**
     * Collects every text the list's views show, so contains matches a whole field such as a goods
     * name or a place.
     */
    private List<String> rows() {
        return texts(goodsList());
    }

    @Test
    public void goodsOfTheLocationCityComeTenAPage() {
        openHome();
        // Twelve goods in all with ten to a page, and neither name below is among the first ten
        // rows.
        assertEquals(10, goodsList().getAdapter().getCount());
        assertFalse(rows().contains("柑橘"));
        assertFalse(rows().contains("旧家具"));

        // Pulling up at the bottom of the scroll view asks for page 2, which adds the last 2 rows:
        // 10 + 2 = 12.
        pullUp(home, R.id.sv_home);
        waitFor("page 2", () -> goodsList().getAdapter().getCount() == 12);
        // the last page turns pulling up off: no third request
        pullUp(home, R.id.sv_home);
        // Runs a second of main-looper time so that a third request, had one been sent, could have
        // answered before the count is checked again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(12, goodsList().getAdapter().getCount());
    }

    /** Picks a place on the multi-area screen: province, city, then district or "全市". */
    private void pickPlace(int labelId, String... names) {
        pickPlace(home, labelId, names);
        // Pausing and resuming makes home reload its list, as returning from the area screen does.
        controller.pause().resume();
        // the list the resumed screen reloads comes in before the next search can answer
        waitAWhile(1000);
    }

    @Test
    public void placeSearchFindsGoodsBetweenThePickedPlaces() {
        openHome();
        // Delivery from one district of the location city gives 6 goods.
        pickPlace(R.id.find_good_delivery_place_tv, "湖北省", "武汉市", "洪山区");
        click(home, R.id.find_good_search_basic_tv);
        waitForText(home, "共6条货源");

        // A whole province as delivery place and a whole city as receipt place, together giving 3
        // goods.
        pickPlace(R.id.find_good_delivery_place_tv, "湖北省", "全省");
        pickPlace(R.id.find_good_goods_receipt_tv, "上海市", "全市");
        click(home, R.id.find_good_search_basic_tv);
        waitForText(home, "共3条货源");
        List<String> rows = rows();
        // leaving from the location city first, then the nearest
        assertTrue(rows.indexOf("纸箱") < rows.indexOf("柑橘"));
        // The place column shows province, city and district joined into one text.
        assertTrue(rows.contains("湖北省宜昌市西陵区"));

        // only a receipt place: the delivery place of the search before is not sent again
        pickPlace(R.id.find_good_goods_receipt_tv, "湖北省", "武汉市", "全市");
        click(home, R.id.find_good_search_basic_tv);
        waitForText(home, "共1条货源");
        assertTrue(rows().contains("电子元件"));
    }

    /**
     * The most recent high-level popup; openFilters replaces it on each call, and popupView reads
     * from it, so openFilters must come first.
     */
    private PopupWindow filters;

    /** Opens the high-level search popup. */
    private void openFilters() {
        filters = popup(home, R.id.find_good_search_high_level_fl);
    }

    private View popupView(int id) {
        return filters.getContentView().findViewById(id);
    }

    /**
     * Clicking a choice field opens a second popup whose content is a list, so the latest popup
     * window is that list and touchItem picks the row with the given text.
     */
    private void chooseOption(int choiceId, String option) {
        popupView(choiceId).performClick();
        AbsListView options = (AbsListView) Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
        touchItem(options, option);
    }

    @Test
    public void highLevelSearchNarrowsByCarTypeGoodsTypeAndWeight() {
        openHome();
        openFilters();
        // A car type on its own narrows the twelve goods to 2.
        chooseOption(R.id.high_level_search_car_type_choose, "平板车");
        popupView(R.id.high_level_find_good_search_tv).performClick();
        waitForText(home, "共2条货源");
        assertTrue(rows().contains("钢材"));
        assertTrue(rows().contains("木材"));

        openFilters();
        chooseOption(R.id.high_level_search_good_type_choose, "农产品");
        ((android.widget.EditText) popupView(R.id.high_level_search_size_et)).setText("15");
        popupView(R.id.high_level_find_good_search_tv).performClick();
        // The wait is on a row, not on the total, because the total before this search was also 2
        // and waitForText would pass at once.
        waitFor("the goods of the second search", () -> rows().contains("棉花"));
        assertTrue(texts(home.getWindow().getDecorView()).contains("共2条货源"));
        assertTrue(rows().contains("化肥"));
        assertFalse(rows().contains("大米"));

        openFilters();
        chooseOption(R.id.high_level_search_car_type_choose, "冷藏车");
        popupView(R.id.high_level_find_good_search_tv).performClick();
        waitForText(home, "共0条货源");
        // A search with no match empties the adapter instead of keeping the rows of the search
        // before.
        assertEquals(0, goodsList().getAdapter().getCount());

        // then a basic search with no place: the location city's goods, and page 2 goes on with them
        click(home, R.id.find_good_search_basic_tv);
        waitForText(home, "共12条货源");
        pullUp(home, R.id.sv_home);
        waitFor("page 2", () -> goodsList().getAdapter().getCount() == 12);
    }

    @Test
    public void highLevelSearchKeepsGoodsWithinTheDistance() {
        openHome();
        // Paging after this search continues the new list: page 2 again brings the count to 10 + 2
        // = 12.
        pickPlace(R.id.find_good_delivery_place_tv, "湖北省", "全省");
        openFilters();
        ((android.widget.EditText) popupView(R.id.et_high_level_distance)).setText("300");
        popupView(R.id.high_level_find_good_search_tv).performClick();
        // the twelve of 武汉 (0 km), and 柑橘 of 宜昌 (about 290 km)
        waitForText(home, "共13条货源");

        openFilters();
        ((android.widget.EditText) popupView(R.id.et_high_level_distance)).setText("100");
        popupView(R.id.high_level_find_good_search_tv).performClick();
        waitForText(home, "共12条货源");
    }

    @Test
    public void touchingAnAdOpensItsLink() {
        openHome();
        ViewGroup banner = (ViewGroup) home.findViewById(R.id.find_good_convenient_banner);
        // The banner's first child is the ViewPager that holds the ads.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // The pager must have built at least one page view before a click can land, not just have
        // an adapter with both ads.
        waitFor("the ads", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        WebActivity web = next(home, WebActivity.class);
        assertEquals("http://127.0.0.1/ad2.html", web.getIntent().getStringExtra(WebActivity.EXTRAS_URL));

        // two links followed, the second redirected, then back walks the pages in turn
        WebView page = (WebView) web.findViewById(R.id.wv_webContent);
        ShadowWebView shadow = Shadows.shadowOf(page);
        shadow.setCanGoBack(true);
        String[] pages = {"a.html", "b.html", "ad2.html"};
        // Each URL is fed to the page's WebViewClient with a hit type: an anchor for a tap,
        // UNKNOWN_TYPE for the redirect.
        int[] taps = {WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.UNKNOWN_TYPE, WebView.HitTestResult.SRC_ANCHOR_TYPE};
        for (int i = 0; i < pages.length; i++) {
            shadow.setHitTestResult(ShadowWebView.createHitTestResult(taps[i], null));
            shadow.getWebViewClient().shouldOverrideUrlLoading(page, "http://127.0.0.1/" + pages[i]);
        }
        // View offers no getter for its key listener, so both private fields are read by
        // reflection; they are framework internals.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back walks b.html, then ad2.html, then returns false; a.html never comes back because
        // the redirect to b.html took its place.
        assertTrue(keys.onKey(page, KeyEvent.KEYCODE_BACK, back));
        assertEquals("http://127.0.0.1/b.html", shadow.getLastLoadedUrl());
        assertTrue(keys.onKey(page, KeyEvent.KEYCODE_BACK, back));
        assertEquals("http://127.0.0.1/ad2.html", shadow.getLastLoadedUrl());
        assertFalse(keys.onKey(page, KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndCallsTheShipper() {
        openHome();
        int position = -1;
        // Keeps the last row that shows 大米; getView with a null convertView builds a fresh row
        // just to read its texts.
        for (int i = 0; i < goodsList().getAdapter().getCount(); i++) {
            if (texts(goodsList().getAdapter().getView(i, null, goodsList())).contains("大米")) {
                position = i;
            }
        }
        goodsList().performItemClick(null, position, position);
        FindGoodDetailActivity detail = next(home, FindGoodDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String field : new String[]{"大米", "张经理", "3000", "元/车", "厢式货车", "9.6米", "湖北省武汉市洪山区",
                "广东省深圳市南山区", "20吨", "30立方米", "农产品", "整车", "上午", "需要篷布"}) {
            assertTrue(field + " in " + shown, shown.contains(field));
        }

        click(detail, R.id.goods_detail_call_phone_container);
        // The call starts only after this confirmation dialog is accepted.
        confirm("确定要拨打电话给货主吗?");
        Intent call = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getDataString());
        // The server records the call after the dial intent is started, so the test waits for the
        // record instead of reading it at once.
        waitFor("the call to be recorded", () -> server.calls().size() == 1);
        JSONObject record = server.calls().get(0);
        assertEquals("HYXQ", record.getString("source"));
        assertEquals("1", record.getString("memberId"));
        assertEquals("1", record.getString("b_memberId"));
    }
}

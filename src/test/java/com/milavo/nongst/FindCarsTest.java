/*
 * Runs the find-cars tab of HomeActivity under Robolectric against the FreightServer the harness
 * starts, mostly as member 13800000002. The tab loads lines ten at a time, pullUp asks for the
 * next page, and the header "共N条车源" holds the total. After a place or filter is picked on another
 * screen, the tests pause and resume the controller so that the tab reads the picked value, then
 * check the header, the adapter's items and the row texts. One test stops the server and starts it
 * again on the same port, to check that failed requests can be asked for again.
 */
package com.milavo.nongst;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.ui.activity.FindCarDetailActivity;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.FreightServer;

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Finding cars (home tab 2) against the stand-in: the live lines of the location city page by
 * page, the place and high-level searches, and a line's detail with the call to its carrier.
 */
@RunWith(RobolectricTestRunner.class)
public class FindCarsTest extends AppHarness {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private void openFindCars() {
        storeUser("13800000002");
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
        click(home, R.id.home_tab_find_car);
        // 12 is the total for the location city, while only ten of those lines come on the first
        // page.
        waitForText(home, "共12条车源");
    }

    private ListView linesList() {
        return (ListView) home.findViewById(R.id.find_car_lv);
    }

    /**
     * Only the texts of the rows laid out under the list view, unlike rowTexts, which builds every
     * adapter row.
     */
    private List<String> rows() {
        return texts(linesList());
    }

    @Test
    public void linesOfTheLocationCityComeTenAPage() {
        // Formatted as "MM-dd" to match the date in the 发车时间 field of a row, then checked to
        // appear in no row.
        String ago3 = java.time.LocalDate.now().minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("MM-dd"));
        openFindCars();
        assertEquals(10, linesList().getAdapter().getCount());
        // Scrolling to the end asks for page 2, which brings the last two of the 12 lines.
        pullUp(home, R.id.sv_find_car);
        waitFor("page 2", () -> linesList().getAdapter().getCount() == 12);
        // not the line leaving from 长沙, nor the one that left three days ago
        for (int i = 0; i < 12; i++) {
            assertEquals("武汉市", ((FindCarEntity) linesList().getAdapter().getItem(i)).getS_cityIdString());
            assertFalse(texts(linesList().getAdapter().getView(i, null, linesList())).toString().contains("发车时间：" + ago3));
        }
        // a line to all China, and one with two departures
        assertTrue(rows().contains("全国"));
        assertTrue(rows().contains("湖北省武汉市\n湖北省宜昌市"));
    }

    /** Picks a place on the multi-area screen: province, city, then district or "全省"/"全市". */
    private void pickPlace(int labelId, String... names) {
        // Resuming the home screen after the area screen closes is what makes the tab take up the
        // picked place.
        pickPlace(home, labelId, names);
        controller.pause().resume();
    }

    @Test
    public void placeSearchMatchesAnyOfALinesDeparturesAndDestinations() {
        openFindCars();
        pickPlace(R.id.find_car_delivery_place_tv, "湖北省", "宜昌市", "全市");
        pickPlace(R.id.find_car_goods_receipt_tv, "广东省", "全省");
        click(home, R.id.find_car_search_basic_tv);
        // only the line with 宜昌 as its second departure, which goes to all China
        waitForText(home, "共1条车源");

        pickPlace(R.id.find_car_delivery_place_tv, "湖北省", "武汉市", "洪山区");
        pickPlace(R.id.find_car_goods_receipt_tv, "广东省", "广州市", "全市");
        click(home, R.id.find_car_search_basic_tv);
        // 洪山区 to 深圳 or 广州, 武汉 to 天河区, and 武汉 to all China
        waitForText(home, "共3条车源");
        assertTrue(rows().contains("广东省深圳市\n广东省广州市"));
        assertTrue(rows().contains("广东省广州市天河区"));

        // only a destination: the departure of the search before is not sent again
        pickPlace(R.id.find_car_goods_receipt_tv, "上海市", "全市");
        click(home, R.id.find_car_search_basic_tv);
        // The wait is for a line that was missing from the last result, since the total reads
        // 共3条车源 both before and after this search.
        waitFor("the lines from 江岸区 too", () -> rows().contains("湖北省武汉市江岸区"));
        assertEquals(3, linesList().getAdapter().getCount());

        // page 2 continues the search, not the location city's list (长沙: one line)
        SpUtils.putString("location_city", "长沙市");
        // A search over all of 湖北省 also totals 12, so page 2 is checked through each item's
        // province field rather than through the count.
        pickPlace(R.id.find_car_delivery_place_tv, "湖北省", "全省");
        click(home, R.id.find_car_search_basic_tv);
        waitForText(home, "共12条车源");
        pullUp(home, R.id.sv_find_car);
        waitFor("page 2", () -> linesList().getAdapter().getCount() == 12);
        assertTrue(texts(home.getWindow().getDecorView()).contains("共12条车源"));
        for (int i = 0; i < 12; i++) {
            assertEquals("湖北省", ((FindCarEntity) linesList().getAdapter().getItem(i)).getS_provinceIdString());
        }
    }

    @Test
    public void failedRequestsAreAskedForAgain() throws Exception {
        // The port is kept so that a restarted server answers at the address the app was pointed
        // at.
        int port = server.port();
        server.stop();
        SpUtils.putString("location_city", "长沙市");
        storeUser("13800000002");
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
        click(home, R.id.home_tab_find_car);
        View tab = linesList();
        // Walks up from the list to its enclosing ProgressActivity widget, whose error layout
        // holds the retry button.
        while (!(tab instanceof com.milavo.nongst.widget.ProgressActivity)) {
            tab = (View) tab.getParent();
        }
        View retry = tab.findViewById(R.id.errorStateButton);
        waitFor("the error layout", retry::isShown);
        server = FreightServer.start(port, Paths.get("stubs/server/data.json"));
        retry.performClick();
        waitForText(home, "共1条车源");

        // a page that failed is the page the next pull asks for
        pickPlace(R.id.find_car_delivery_place_tv, "湖北省", "全省");
        click(home, R.id.find_car_search_basic_tv);
        waitForText(home, "共12条车源");
        // Dialogs left from earlier requests are dismissed, so that the failure dialog waited for
        // below is the latest one.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().forEach(android.app.Dialog::dismiss);
        server.stop();
        pullUp(home, R.id.sv_find_car);
        // Idles the looper while wall time passes, so the failed request can come back to the main
        // thread.
        waitAWhile(1000);
        waitForDialog("请求失败").dismiss();
        server = FreightServer.start(port, Paths.get("stubs/server/data.json"));
        // The second pull asks again for the page that failed, so the list reaches 12 rather than
        // skipping a page.
        pullUp(home, R.id.sv_find_car);
        waitFor("page 2", () -> linesList().getAdapter().getCount() == 12);
    }

    /**
     * Taken again on each opening, since popup returns the latest window shown.
     */
    private PopupWindow filters;

    private void openFilters() {
        filters = popup(home, R.id.find_car_search_high_level_tv);
    }

    private View popupView(int id) {
        return filters.getContentView().findViewById(id);
    }

    @Test
    public void highLevelSearchNarrowsByCarTypeLoadAndDistance() {
        openFindCars();
        openFilters();
        popupView(R.id.high_level_search_cartype_choose).performClick();
        // The car type choice opens a popup of its own, which is then the latest window and holds
        // the list of types.
        touchItem((AbsListView) Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView(), "平板车");
        popupView(R.id.high_level_search_car_search_tv).performClick();
        waitForText(home, "共4条车源");

        // then a basic search with no place: the location city's lines, and page 2 goes on with them
        click(home, R.id.find_car_search_basic_tv);
        // A basic search with no place gives 12 again, so the car type filter is no longer
        // applied.
        waitForText(home, "共12条车源");
        pullUp(home, R.id.sv_find_car);
        waitFor("page 2", () -> linesList().getAdapter().getCount() == 12);

        openFilters();
        ((EditText) popupView(R.id.high_level_search_car_load_weight)).setText("15");
        popupView(R.id.high_level_search_car_search_tv).performClick();
        // the 20 t and the 30 t cars, not the 10 t one
        waitForText(home, "共9条车源");

        openFilters();
        popupView(R.id.high_level_search_car_delivery_place_tv).performClick();
        SelectMultiAreaActivity select = next(home, SelectMultiAreaActivity.class);
        // The place label is in the popup, not in the activity, so the harness's pickPlace cannot
        // click it; the area screen is driven directly.
        touchPath((GridView) select.findViewById(R.id.select_city_gv), "湖南省", "长沙市", "全市");
        controller.pause().resume();
        ((EditText) popupView(R.id.et_high_level_distance)).setText("100");
        popupView(R.id.high_level_search_car_search_tv).performClick();
        // 长沙 lies about 300 km from 武汉
        waitForText(home, "共0条车源");
        // Both the header and the adapter must be empty.
        assertEquals(0, linesList().getAdapter().getCount());
    }

    @Test
    public void lineDetailShowsTheLineAndCallsTheCarrier() {
        openFindCars();
        touchItem(linesList(), "王师傅");
        FindCarDetailActivity detail = next(home, FindCarDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        // Each field is compared whole, label prefix included; note 车长：13.0米 is shown as a float,
        // but 载重：30吨 is not.
        for (String field : new String[]{"联系人：王师傅", "车型：平板车", "车牌号：鄂A67890", "在途时间：2天", "到达时间：不限",
                "车长：13.0米", "运输类型：整车", "载重：30吨", "5000.0", "元/车", "湖北省武汉市洪山区",
                "广东省深圳市\n广东省广州市", "附近", "回程车，可带货"}) {
            assertTrue(field + " in " + shown, shown.contains(field));
        }
        // Only the text around the departure time is checked, since its date depends on the day
        // the test runs.
        assertTrue(shown.stream().anyMatch(s -> s.startsWith("发车时间：") && s.endsWith(" 上午")));

        click(detail, R.id.find_car_detail_call_phone_container);
        // The call intent starts only after this confirmation.
        confirm("确定要拨打电话给货主吗?");
        Intent call = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000004", call.getDataString());
        // The call is recorded on the server apart from the dialing, so the test waits for the
        // record before reading its source and the caller's and carrier's member ids.
        waitFor("the call to be recorded", () -> server.calls().size() == 1);
        JSONObject record = server.calls().get(0);
        assertEquals("WYZC", record.getString("source"));
        assertEquals("2", record.getString("memberId"));
        assertEquals("4", record.getString("b_memberId"));
    }
}

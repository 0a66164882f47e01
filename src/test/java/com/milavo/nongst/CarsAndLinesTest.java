/*
 * Drives a carrier's cars and lines through the real activities under Robolectric, against the
 * FreightServer that AppHarness starts for each test. Each test first stores a member with
 * storeUser, then moves from screen to screen with next or waitForStart, and reads whole rows from
 * the list adapters rather than from what happens to be laid out. Car tests enter through
 * SettingActivity. Line tests build HomeActivity and keep its controller, so a pause and resume
 * can make the find-cars tab fetch its total again after a line changes. The counts asserted
 * follow from the server's data file and from the steps each test takes before them.
 */
package com.milavo.nongst;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.milavo.nongst.entity.FindCarEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.ui.activity.CarAddOrModifyActivity;
import com.milavo.nongst.ui.activity.CarManageListActivity;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LineAddOrModifyActivity;
import com.milavo.nongst.ui.activity.SelectMultiAreaActivity;
import com.milavo.nongst.ui.activity.SettingActivity;
import com.milavo.nongst.util.AreaUtils;
import com.milavo.nongst.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A carrier's cars (from the person centre) and lines (home tab 1) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarsAndLinesTest extends AppHarness {

    /**
     * Member 13800000004 is the carrier the later asserts expect as 王师傅 with two cars. The list is
     * reached through the settings entry, as a user would reach it.
     */
    private CarManageListActivity openCars() {
        storeUser("13800000004");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        click(setting, R.id.car_manage_tv);
        return next(setting, CarManageListActivity.class);
    }

    /** Saves the car form and hands its result to the car list, as Android does. */
    private void submitCar(CarManageListActivity cars, CarAddOrModifyActivity form) {
        // Saving waits for the server's answer, so the form finishes only later; the result code
        // is read only after isFinishing holds.
        click(form, R.id.add_or_modify_submit_tv);
        waitFor("the car form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        // Robolectric does not hand a finished activity's result to its caller, so receiveResult
        // replays it with the form's own intent. The waits for changed rows that follow depend on
        // the list getting this RESULT_OK.
        Shadows.shadowOf(cars).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
    }

    @Test
    public void carsAreListedAddedModifiedAndDeleted() {
        // The list fills only once its request returns, so the test waits for a known plate before
        // counting the two cars from the data file.
        CarManageListActivity cars = openCars();
        ListView list = (ListView) cars.findViewById(R.id.car_manage_lv);
        waitFor("the cars", () -> rowTexts(list).contains("车牌号：鄂A67890"));
        assertEquals(2, list.getAdapter().getCount());

        click(cars, R.id.btn_base_head_rightButton1);
        CarAddOrModifyActivity add = next(cars, CarAddOrModifyActivity.class);
        // The contact name is expected to be prefilled from the stored user, not typed.
        assertTrue(texts(add.getWindow().getDecorView()).contains("王师傅"));
        choose(add, R.id.add_or_modify_car_type_choose_ns, "冷藏车");
        choose(add, R.id.add_publish_car__length_choose_ns, "7.7");
        type(add, R.id.add_or_modify_car_number_et, "鄂B11111");
        type(add, R.id.add_or_modify_car_maxLoad_et, "12");
        submitCar(cars, add);
        // Row texts carry their label prefixes (车牌号：, 车型：, 联系电话：), so every match must include
        // them; the phone shown is the mobile the user logged in with.
        waitFor("the new car", () -> rowTexts(list).contains("车牌号：鄂B11111"));
        assertTrue(rowTexts(list).contains("车型：冷藏车"));
        assertTrue(rowTexts(list).contains("联系电话：13800000004"));

        clickInRow(list, "车牌号：鄂B11111", R.id.car_manage_modify_tv);
        CarAddOrModifyActivity modify = next(cars, CarAddOrModifyActivity.class);
        // A saved load comes back as a float, so the typed "12" reads "12.0" on the form; the row
        // later shows 载重：16.0吨 in the same way.
        assertEquals("12.0", ((android.widget.TextView) modify.findViewById(R.id.add_or_modify_car_maxLoad_et)).getText().toString());
        assertEquals("7.7", ((android.widget.TextView) modify.findViewById(R.id.add_publish_car__length_choose_ns)).getText().toString());
        type(modify, R.id.add_or_modify_car_maxLoad_et, "16");
        submitCar(cars, modify);
        waitFor("the changed load", () -> rowTexts(list).contains("载重：16.0吨"));
        // Three cars, the two from the data plus 鄂B11111, shows that the modify changed the row in
        // place rather than adding another one.
        assertEquals(3, list.getAdapter().getCount());

        clickInRow(list, "车牌号：鄂B11111", R.id.car_manage_delete_tv);
        // confirm waits for the SweetAlert dialog with exactly this question and presses its
        // confirm button; the delete is only sent after that.
        confirm("确定要删除这条记录吗?");
        waitFor("the car to go", () -> list.getAdapter().getCount() == 2);

        // the lines published with 鄂A67890 keep it
        clickInRow(list, "车牌号：鄂A67890", R.id.car_manage_delete_tv);
        // 鄂A67890 is the car some of the data's published lines use, so the server refuses this
        // delete and answers with a dialog, and the count stays at 2.
        confirm("确定要删除这条记录吗?");
        waitForDialog("该车辆还有发布中的线路，请先删除线路");
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void carFormRefusesABadLoadOrNoLength() {
        // Each submit fixes one input, so that the next rule is the one reported: text instead of
        // a number, over 60, no length, then zero.
        CarManageListActivity cars = openCars();
        click(cars, R.id.btn_base_head_rightButton1);
        CarAddOrModifyActivity add = next(cars, CarAddOrModifyActivity.class);
        type(add, R.id.add_or_modify_car_number_et, "鄂B22222");
        type(add, R.id.add_or_modify_car_maxLoad_et, "十吨");
        click(add, R.id.add_or_modify_submit_tv);
        // waitForMessage also lets the message bar close, so the next message is not read
        // alongside this one.
        waitForMessage(add, "请输入正确的载重");
        type(add, R.id.add_or_modify_car_maxLoad_et, "61");
        click(add, R.id.add_or_modify_submit_tv);
        waitForMessage(add, "载重不能大于60吨");
        type(add, R.id.add_or_modify_car_maxLoad_et, "60");
        click(add, R.id.add_or_modify_submit_tv);
        // 60 passes the upper bound, so the missing length is the next thing reported.
        waitForText(add, "请选择车长");
        choose(add, R.id.add_publish_car__length_choose_ns, "7.7");
        type(add, R.id.add_or_modify_car_maxLoad_et, "0");
        click(add, R.id.add_or_modify_submit_tv);
        // A zero load is reported in a dialog, unlike the other load errors, and the form stays
        // open.
        waitForDialog("载重必须大于0吨");
        assertFalse(add.isFinishing());
    }

    @Test
    public void aPersonWithoutANameMustSetOneBeforeManagingCars() {
        storeUser("13800000002");
        // The stored user keeps its name, but the server's record has realName blanked, and the
        // settings screen shows 未设置 from that record.
        server.member("13800000002").put("realName", "");
        SettingActivity setting = open(SettingActivity.class, new Intent());
        waitForText(setting, "未设置");
        click(setting, R.id.car_manage_tv);
        waitForText(setting, "请先设置昵称和性别");
        // No screen may start: car management stays closed while the name is unset.
        assertEquals(null, Shadows.shadowOf(setting).getNextStartedActivity());
    }

    /**
     * Kept across the line tests so that they can call pause().resume() after switching tabs,
     * which makes the find-cars total be read again.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private ListView myLines() {
        return (ListView) home.findViewById(R.id.line_publish_lv);
    }

    /** Opens my lines (home tab 1) as the carrier 王师傅 in 武汉. */
    private void openMyLines() {
        storeUser("13800000004");
        // Written before HomeActivity is built, so the form and the lists read 武汉市 as the location
        // city from the preferences.
        SpUtils.putString("location_city", "武汉市");
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
        click(home, R.id.home_tab_line_publish);
        // The data file holds four lines for this carrier; waiting for them also ensures that the
        // tab has loaded before a form is opened.
        waitFor("my lines", () -> myLines().getAdapter().getCount() == 4);
    }

    private LineAddOrModifyActivity openLineForm() {
        // For a member with a car this starts the form; a member without one gets a message
        // instead.
        click(home, R.id.home_publish_tv);
        return next(home, LineAddOrModifyActivity.class);
    }

    /** Picks places on the multi-area screen: each place a path, then confirms. */
    private void pickPlaces(Activity form, int labelId, String[]... places) {
        // Each path is touched down to its last name, then the previous-city button is pressed
        // once for each level below the first, so the grid is back at its top list for the next
        // path. A one-name path such as 全国 needs no step back. The sure button then sends all the
        // picked places back to the form.
        click(form, labelId);
        SelectMultiAreaActivity select = next(form, SelectMultiAreaActivity.class);
        GridView grid = (GridView) select.findViewById(R.id.select_city_gv);
        for (String[] place : places) {
            touchPath(grid, place);
            for (int up = 1; up < place.length; up++) {
                click(select, R.id.select_city_previous_city);
            }
        }
        click(select, R.id.select_city_sure_tv);
        assertTrue(select.isFinishing());
    }

    @Test
    public void publishedLineJoinsMyLinesAndTheFindCarsList() {
        openMyLines();
        LineAddOrModifyActivity form = openLineForm();
        // The car is picked by plate from a drop-down of the member's cars.
        choose(form, R.id.add_or_modify_line_car_number_et, "鄂A88888");
        // Two departures: a district of 武汉 and the whole of 宜昌, chosen with 全市.
        pickPlaces(form, R.id.add_or_modify_line_delivery_place, new String[]{"湖北省", "武汉市", "洪山区"}, new String[]{"湖北省", "宜昌市", "全市"});
        pickPlaces(form, R.id.add_or_modify_line_receipt_place, new String[]{"上海市", "上海市", "浦东新区"});
        pickDate(form, R.id.add_or_modify_line_departure_time, LocalDate.now().plusDays(3));
        type(form, R.id.line_publish_load_car_date, "2");
        choose(form, R.id.line_publish_transfer_type_choose_ns, "零担");
        choose(form, R.id.line_publish_pay_type_choose_ns, "定价");
        type(form, R.id.line_publish_price_et, "200");
        choose(form, R.id.line_publish_per_price_choose_ns, "元/方");
        click(form, R.id.btn_base_head_rightButton1);
        waitFor("the form to close", form::isFinishing);

        // Two departures are shown joined by a newline, and a 全市 pick shows only province and
        // city, as in 湖北省宜昌市.
        waitFor("the new line in my lines", () -> rowTexts(myLines()).contains("湖北省武汉市洪山区\n湖北省宜昌市"));
        // The four lines from the data plus the new one.
        assertEquals(5, myLines().getAdapter().getCount());
        assertTrue(rowTexts(myLines()).contains("上海市上海市浦东新区"));
        // The price is shown as a float, so the typed "200" reads "200.0".
        assertTrue(rowTexts(myLines()).contains("200.0"));
        assertTrue(rowTexts(myLines()).contains("元/方"));
        // the chosen car, a 冷藏车; 王师傅's other lines go on his 平板车
        assertTrue(rowTexts(myLines()).contains("冷藏车"));

        click(home, R.id.home_tab_find_car);
        // The tab is shown first and then resumed, so it asks for its total again; 13 is expected
        // to include the new line.
        controller.pause().resume();
        waitForText(home, "共13条车源");
    }

    @Test
    public void lineFormChecksPlacesTimeTransitAndPrice() {
        openMyLines();
        LineAddOrModifyActivity form = openLineForm();
        // Submitting the empty form gives a single message naming all three required fields.
        click(form, R.id.btn_base_head_rightButton1);
        waitForMessage(form, "发货地、收货地、发车时间为必填项，请填写");
        // Only the destination is picked, so the departure is left to what the form filled in
        // itself.
        pickPlaces(form, R.id.add_or_modify_line_receipt_place, new String[]{"全国"});
        pickDate(form, R.id.add_or_modify_line_departure_time, LocalDate.now().plusDays(1));
        // Transit time must be a whole number of days, at most 30: 31 is refused first, then 1.5.
        type(form, R.id.line_publish_load_car_date, "31");
        click(form, R.id.btn_base_head_rightButton1);
        waitForMessage(form, "在途时间不能超过30天");
        type(form, R.id.line_publish_load_car_date, "1.5");
        click(form, R.id.btn_base_head_rightButton1);
        waitForMessage(form, "在途时间只能输整数");
        type(form, R.id.line_publish_load_car_date, "1");
        // Choosing 整车 makes the whole-car price field the one checked, and it must hold an
        // integer.
        choose(form, R.id.line_publish_transfer_type_choose_ns, "整车");
        type(form, R.id.line_publish_price_allcar_et, "五千");
        click(form, R.id.btn_base_head_rightButton1);
        waitForMessage(form, "价格只能传整数类型");
        assertFalse(form.isFinishing());

        // the departure is the location city shown on the form
        type(form, R.id.line_publish_price_allcar_et, "4000");
        click(form, R.id.btn_base_head_rightButton1);
        // The saved line is found by its destination 全国; its departure reads 湖北省武汉市, with no
        // district.
        waitFor("the new line in my lines", () -> rowTexts(myLines()).contains("全国"));
        assertTrue(rowTexts(myLines()).contains("湖北省武汉市"));
    }

    @Test
    public void aMemberWithoutACarIsToldToAddOne() {
        // Member 13800000002 has no car, so the publish button shows a message and starts no
        // screen.
        storeUser("13800000002");
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        click(home, R.id.home_tab_line_publish);
        click(home, R.id.home_publish_tv);
        waitForText(home, "请先在个人中心添加车辆");
        assertEquals(null, Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aLineWhoseCarIsGoneIsEditedOnTheFirstCar() {
        openMyLines();
        clickInRow(myLines(), "广东省深圳市\n广东省广州市", R.id.line_publish_modify_tv);
        // The started intent is caught before it opens, so that its line can be given a plate the
        // member does not own; the form is then expected to fall back to the member's first car,
        // 鄂A67890.
        Intent edit = waitForStart(home, LineAddOrModifyActivity.class);
        ((LinePublisListEntity) edit.getSerializableExtra("lineInfo")).setCarNumber("鄂A00000");
        LineAddOrModifyActivity form = open(LineAddOrModifyActivity.class, edit);
        waitFor("the first car", () -> "鄂A67890".equals(((android.widget.TextView) form.findViewById(R.id.add_or_modify_line_car_number_et)).getText().toString()));
        // The first item is kept by reference: a reload puts new entities in the adapter, so a
        // change of identity proves the list was fetched again even if its texts did not change.
        Object shown = myLines().getAdapter().getItem(0);
        click(form, R.id.btn_base_head_rightButton1);
        waitFor("the form to close", form::isFinishing);
        waitFor("my lines loaded again", () -> myLines().getAdapter().getItem(0) != shown);
    }

    @Test
    public void placesOfALineWithoutNamesJoinToNothing() throws Exception {
        FindCarEntity line = new FindCarEntity();
        // Every declared field of LinePublisListEntity whose name contains "IdString" is set to
        // "", so all the place names are empty.
        for (java.lang.reflect.Field field : LinePublisListEntity.class.getDeclaredFields()) {
            if (field.getName().contains("IdString")) {
                field.setAccessible(true);
                field.set(line, "");
            }
        }
        // The casted and uncasted calls let overload resolution choose by static type; with any
        // separator, joining empty names must give "", not a string of separators.
        assertEquals("", AreaUtils.getStartAddressMet((LinePublisListEntity) line, ","));
        assertEquals("", AreaUtils.getEndAddressMet((LinePublisListEntity) line, ","));
        assertEquals("", AreaUtils.getStartAddressMet(line, "\n"));
        assertEquals("", AreaUtils.getEndAddressMet(line, "\n"));
    }

    @Test
    public void myLineIsModifiedAndDeleted() {
        openMyLines();
        clickInRow(myLines(), "广东省深圳市\n广东省广州市", R.id.line_publish_modify_tv);
        LineAddOrModifyActivity form = next(home, LineAddOrModifyActivity.class);
        // The car field fills only after the member's cars have loaded, so the test waits for it.
        waitFor("the car of the line", () -> "鄂A67890".equals(((android.widget.TextView) form.findViewById(R.id.add_or_modify_line_car_number_et)).getText().toString()));
        assertEquals("湖北省武汉市洪山区", ((android.widget.TextView) form.findViewById(R.id.add_or_modify_line_delivery_place)).getText().toString());
        assertEquals("整车", ((android.widget.TextView) form.findViewById(R.id.line_publish_transfer_type_choose_ns)).getText().toString());
        // Replaces the destination with a district of 北京.
        pickPlaces(form, R.id.add_or_modify_line_receipt_place, new String[]{"北京市", "北京市", "朝阳区"});
        click(form, R.id.btn_base_head_rightButton1);
        waitFor("the form to close", form::isFinishing);
        waitFor("the changed line", () -> rowTexts(myLines()).contains("北京市北京市朝阳区"));
        assertFalse(rowTexts(myLines()).contains("广东省深圳市\n广东省广州市"));
        // Still four: the edit changed the existing line rather than adding one.
        assertEquals(4, myLines().getAdapter().getCount());

        clickInRow(myLines(), "北京市北京市朝阳区", R.id.line_publish_delete_tv);
        confirm("确定要删除这条记录吗?");
        waitFor("the line to go", () -> myLines().getAdapter().getCount() == 3);
        click(home, R.id.home_tab_find_car);
        controller.pause().resume();
        // One fewer than before, since the deleted line left from 洪山区 in 武汉.
        waitForText(home, "共11条车源");
    }
}

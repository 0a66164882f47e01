/*
 * Tests the shipper's tab of HomeActivity: publishing goods through GoodPublishActivity and
 * ChooseCompanyActivity, the form's field checks, editing, republishing and expiring goods.
 * openMyGoods stores a member by mobile, fixes the location city, builds home, switches to the tab
 * and waits for that member's goods count, so the tests differ only in which member they pick.
 * Each change is then checked both in my goods and, through findGoodsShows, in the find-goods
 * total for the location city. The last test calls ApiRequest directly to reach the server's own
 * refusal without the UI.
 */
package com.milavo.nongst;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.ChooseCompanyActivity;
import com.milavo.nongst.ui.activity.GoodPublishActivity;
import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A shipper's goods (home tab 3): publish, my goods, edit, republish and expire, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPublishTest extends AppHarness {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private ListView myGoods() {
        return (ListView) home.findViewById(R.id.good_publish_lv);
    }

    /** Opens my goods (home tab 3) in 武汉 as the member. */
    private void openMyGoods(String mobile, int count) {
        storeUser(mobile);
        // Fixes the location city so the find-goods totals below are always those of the same
        // city.
        SpUtils.putString("location_city", "武汉市");
        controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        home = controller.get();
        click(home, R.id.home_tab_good_publish);
        if (count > 0) {
            waitFor("my goods", () -> myGoods().getAdapter().getCount() == count);
        }
    }

    /** Counts the goods that the find-goods tab shows for the location city. */
    private void findGoodsShows(String total) {
        click(home, R.id.home_tab_find_good);
        // Pausing and resuming makes the list reload, so goods changed on the other tab show up in
        // the total.
        controller.pause().resume();
        waitForText(home, total);
    }

    @Test
    public void publishedGoodsJoinMyGoodsAndTheFindGoodsList() {
        openMyGoods("13800000002", 6);
        click(home, R.id.home_publish_tv);
        GoodPublishActivity form = next(home, GoodPublishActivity.class);
        // The form starts with the location city as the delivery place.
        assertEquals("武汉市", ((TextView) form.findViewById(R.id.good_publish_delivery_place_et)).getText().toString());
        pickPlace(form, R.id.good_publish_delivery_layout, "湖北省", "武汉市", "洪山区");
        pickPlace(form, R.id.good_publish_receipt_layout, "湖南省", "长沙市", "芙蓉区");
        click(form, R.id.good_publish_company_name_et);
        ChooseCompanyActivity companies = next(form, ChooseCompanyActivity.class);
        touchItem((ListView) companies.findViewById(R.id.select_company_lv), "武汉顺达物流有限公司");
        // Picking a company finishes the chooser and writes the name into the form.
        assertTrue(companies.isFinishing());
        assertEquals("武汉顺达物流有限公司", ((TextView) form.findViewById(R.id.good_publish_company_name_et)).getText().toString());
        type(form, R.id.good_publish_name_et, "土豆");
        type(form, R.id.good_publish_total_weight_et, "12");
        type(form, R.id.good_publish_total_capacity_et, "20");
        choose(form, R.id.good_publish_goods_type_choose_ns, "农产品");
        choose(form, R.id.good_publish_car_type_choose_ns, "厢式货车");
        choose(form, R.id.good_publish_car__length_choose_ns, "9.6");
        // The load date is taken from today at run time, so it always lies two days ahead.
        pickDate(form, R.id.good_publish_load_car_date, LocalDate.now().plusDays(2));
        choose(form, R.id.good_publish_transfer_type_choose_ns, "零担");
        choose(form, R.id.good_publish_pay_type_choose_ns, "定价");
        type(form, R.id.good_publish_price_et, "200");
        choose(form, R.id.good_publish_per_price_choose_ns, "元/方");
        // The right header button submits the form, which closes on success.
        click(form, R.id.btn_base_head_rightButton1);
        waitFor("the form to close", form::isFinishing);

        waitFor("the goods in my goods", () -> rowTexts(myGoods()).contains("土豆"));
        // The member had 6 goods, so the new one makes 6 + 1 = 7.
        assertEquals(7, myGoods().getAdapter().getCount());
        assertTrue(rowTexts(myGoods()).contains("湖南省长沙市芙蓉区"));
        // My goods formats the price as 200.0, while the find-goods list below shows the same
        // price as 200.
        assertTrue(rowTexts(myGoods()).contains("200.0元/方"));
        // The delivery place is in the location city, so the city's 12 goods become 12 + 1 = 13.
        findGoodsShows("共13条货源");
        List<String> found = rowTexts((ListView) home.findViewById(R.id.mutil_listview));
        assertTrue(found.contains("土豆"));
        assertTrue(found.toString(), found.contains("200元/方"));
    }

    @Test
    public void goodsFormChecksItsFields() {
        // right after login, with no location city picked: the companies are those of the member's city
        storeUser("13800000002");
        // Only this key is set and not location_city, so the company list must come from the
        // member's city.
        SpUtils.putString("city_oo_choose", "武汉市");
        home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        click(home, R.id.home_tab_good_publish);
        click(home, R.id.home_publish_tv);
        GoodPublishActivity form = next(home, GoodPublishActivity.class);
        click(form, R.id.btn_base_head_rightButton1);
        // An empty form fails first on the required places, company and goods name.
        waitForMessage(form, "发货地、收货地、公司名称、货物名称为必填项，请填写");
        pickPlace(form, R.id.good_publish_receipt_layout, "上海市", "上海市", "黄浦区");
        click(form, R.id.good_publish_company_name_et);
        touchItem((ListView) next(form, ChooseCompanyActivity.class).findViewById(R.id.select_company_lv), "武汉顺达物流有限公司");
        // A name with a space gets past the required-field check so that the next checks can be
        // reached.
        type(form, R.id.good_publish_name_et, "土 豆");
        click(form, R.id.btn_base_head_rightButton1);
        // neither a weight nor a volume
        waitForMessage(form, "总重量为必填项，请填写");
        // a pasted decimal weight passes the weight check
        type(form, R.id.good_publish_total_weight_et, "5.5");
        click(form, R.id.btn_base_head_rightButton1);
        // With a weight entered, the next check to fail is the space in the goods name.
        waitForMessage(form, "货物名称不能包含空格");
        type(form, R.id.good_publish_name_et, "土豆");
        choose(form, R.id.good_publish_transfer_type_choose_ns, "整车");
        // Whole-car transfer makes the whole-car price field the one checked, and a price written
        // in words is not an integer.
        type(form, R.id.good_publish_price_allcar_et, "两千");
        click(form, R.id.btn_base_head_rightButton1);
        waitForMessage(form, "价格只能为整数类型");
        // After every failed check the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void myGoodsListLiveAndExpiredGoodsOrShowsTheEmptyState() {
        openMyGoods("13800000004", 0);
        // This member has no goods, so the empty-state text shows instead of rows.
        waitForText(home, "暂无发布的货源");

        openMyGoods("13800000002", 6);
        clickInRow(myGoods(), "玻璃", R.id.good_publish_delete_tv);
        confirm("确定要删除这条记录吗?");
        waitForText(home, "删除成功");
        // expired, it stays in my goods but leaves the find-goods list
        assertEquals(6, myGoods().getAdapter().getCount());
        assertTrue(rowTexts(myGoods()).contains("玻璃"));
        findGoodsShows("共11条货源");
        assertFalse(rowTexts((ListView) home.findViewById(R.id.mutil_listview)).contains("玻璃"));
    }

    @Test
    public void goodsAreEditedAndRepublished() {
        openMyGoods("13800000002", 6);
        clickInRow(myGoods(), "柑橘", R.id.good_publish_modify_tv);
        GoodPublishActivity edit = next(home, GoodPublishActivity.class);
        // The edit form is filled from the row, including the place, the company and the goods
        // type.
        assertEquals("湖北省宜昌市西陵区", ((TextView) edit.findViewById(R.id.good_publish_delivery_place_et)).getText().toString());
        assertEquals("武汉顺达物流有限公司", ((TextView) edit.findViewById(R.id.good_publish_company_name_et)).getText().toString());
        assertEquals("生鲜冷链", ((TextView) edit.findViewById(R.id.good_publish_goods_type_choose_ns)).getText().toString());
        type(edit, R.id.good_publish_name_et, "脐橙");
        choose(edit, R.id.good_publish_car__length_choose_ns, "不限");
        click(edit, R.id.btn_base_head_rightButton1);
        waitFor("the edit to close", edit::isFinishing);
        waitFor("the changed goods", () -> rowTexts(myGoods()).contains("脐橙"));
        assertFalse(rowTexts(myGoods()).contains("柑橘"));
        // 7.7 m before, any length now
        for (int i = 0; i < myGoods().getAdapter().getCount(); i++) {
            GoodPublishListEntity goods = (GoodPublishListEntity) myGoods().getAdapter().getItem(i);
            if ("脐橙".equals(goods.getGoodsName())) {
                // Choosing any length is stored as a car length of 0.
                assertEquals(0, goods.getCarLength(), 0);
            }
        }

        // Republishing opens the form filled from the row, and submitting it adds a new row
        // instead of changing the old one: 6 + 1 = 7, with two rows for 水泥.
        clickInRow(myGoods(), "水泥", R.id.good_publish_again_tv);
        GoodPublishActivity again = next(home, GoodPublishActivity.class);
        assertEquals("水泥", ((TextView) again.findViewById(R.id.good_publish_name_et)).getText().toString());
        click(again, R.id.btn_base_head_rightButton1);
        waitFor("the republished goods", () -> myGoods().getAdapter().getCount() == 7);
        assertEquals(2, rowTexts(myGoods()).stream().filter("水泥"::equals).count());
        // the republished goods keep their remark
        GoodPublishListEntity newest = (GoodPublishListEntity) myGoods().getAdapter().getItem(0);
        assertEquals("水泥", newest.getGoodsName());
        assertEquals("袋装，防潮", newest.getRemark());
    }

    @Test
    public void aCompanyMayNotEditOrRepublishAPersonsGoods() {
        // This member's 15 goods include a person's goods, which the company member can neither
        // edit nor republish; each attempt only shows a message.
        openMyGoods("13800000001", 15);
        clickInRow(myGoods(), "柑橘", R.id.good_publish_modify_tv);
        waitForMessage(home, "企业不能修改个人的货源信息");
        clickInRow(myGoods(), "柑橘", R.id.good_publish_again_tv);
        waitForText(home, "企业不能重新发布个人的货源信息");
    }

    @Test
    public void theStandInRefusesChangesToAnothersGoods() {
        openMyGoods("13800000004", 0);
        // Only the id, owner and name are set on the goods sent; the success handler is empty, so
        // only the refusal dialog lets the test pass.
        GoodPublishListEntity rice = new GoodPublishListEntity();
        rice.setId(1);
        rice.setUserId(4);
        rice.setGoodsName("大米");
        ApiRequest.modifyMemberAddress(new BaseResultCallback<NullEntity>(home) {
            @Override
            public void onSuccessMet(NullEntity entity) {
            }
        }, rice);
        waitForDialog("只能操作自己发布的货源");
    }
}

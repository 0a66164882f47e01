package com.milavo.nongst;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.milavo.nongst.entity.GoodPublishListEntity;
import com.milavo.nongst.entity.LinePublisListEntity;
import com.milavo.nongst.entity.MessageSecondEntity;
import com.milavo.nongst.entity.NullEntity;
import com.milavo.nongst.http.callback.BaseResultCallback;
import com.milavo.nongst.http.request.ApiRequest;
import com.milavo.nongst.ui.activity.FindCarDetailActivity;
import com.milavo.nongst.ui.activity.FindGoodDetailActivity;
import com.milavo.nongst.ui.activity.MessageManagementActivity;
import com.milavo.nongst.ui.activity.MessageManagementSecondActivity;
import com.milavo.nongst.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Messages: what the stand-in matched when goods or a line were published, as groups in the
 * message list, their items, and pushing again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppHarness {

    /**
     * Only a success sets the flag, so a failing request leaves it false and the waitFor that
     * follows never passes. The flag is a one-element array because the anonymous callback can
     * only capture effectively final locals, but it can still write into the array.
     */
    private static BaseResultCallback<NullEntity> done(Activity screen, boolean[] flag) {
        return new BaseResultCallback<NullEntity>(screen) {
            @Override
            public void onSuccessMet(NullEntity entity) {
                flag[0] = true;
            }
        };
    }

    /** 李四 publishes goods from 洪山区 to 深圳 南山区, any car, as the goods form sends them. */
    private void publishFish(Activity screen) {
        GoodPublishListEntity fish = new GoodPublishListEntity();
        fish.setUserId(2);
        fish.setS_provinceId(420000);
        fish.setS_cityId(420100);
        fish.setS_areaId(420111);
        fish.setF_provinceId(440000);
        fish.setF_cityId(440300);
        fish.setF_areaId(440305);
        fish.setGoodsName("鲜鱼");
        fish.setTotalWeight(10);
        fish.setCarType(9);
        fish.setmCity("武汉市");
        boolean[] published = new boolean[1];
        // The goods are sent through ApiRequest.addMemberAddress. The wait makes sure they are
        // published before any later step looks for messages about them.
        ApiRequest.addMemberAddress(done(screen, published), fish);
        waitFor("the goods to be published", () -> published[0]);
    }

    /**
     * The user is stored before the activity is built, because setup is when the person centre
     * reads the stored user and loads its records.
     */
    private SettingActivity personCentre(String mobile) {
        storeUser(mobile);
        return Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    }

    private static MessageManagementActivity openMessages(SettingActivity setting) {
        click(setting, R.id.message_tv);
        return next(setting, MessageManagementActivity.class);
    }

    private ListView groups(MessageManagementActivity messages) {
        return (ListView) messages.findViewById(R.id.message_listview);
    }

    @Test
    public void messageListShowsTheMembersGroupsAndTheUnreadCount() {
        // Before anything is published, the member has no groups and the list shows its empty
        // text.
        SettingActivity setting = personCentre("13800000002");
        waitForText(openMessages(setting), "暂时没有数据");

        publishFish(setting);
        // The centre is built again after publishing so that its setup reads the new unread count.
        // The first instance was set up before the publish.
        setting = personCentre("13800000002");
        // This 1 is the unread count of the single new group.
        waitForText(setting, "1");
        assertTrue(setting.findViewById(R.id.tv_message_count).isShown());
        MessageManagementActivity messages = openMessages(setting);
        waitFor("the group", () -> groups(messages).getAdapter().getCount() == 1);
        List<String> row = rowTexts(groups(messages));
        // lines for 李四's goods: from 洪山区 or all 武汉 to 深圳 or all China; not 罗湖区, not the expired one
        assertTrue(row.toString(), row.contains("车源消息"));
        assertTrue(row.contains("3"));
        assertTrue(row.contains("再次推送"));
    }

    @Test
    public void resumedMessagesStartAgainFromPageOne() {
        SettingActivity setting = personCentre("13800000002");
        // Eleven publishes make eleven groups. The list pages by ten, so page 1 holds 10 rows.
        for (int i = 0; i < 11; i++) {
            publishFish(setting);
        }
        click(setting, R.id.message_tv);
        ActivityController<MessageManagementActivity> messages = nextController(setting, MessageManagementActivity.class);
        ListView list = groups(messages.get());
        waitFor("page 1", () -> list.getAdapter().getCount() == 10);
        // Selecting the last row of page 1 loads page 2, which adds the 11th group.
        list.setSelection(9);
        waitFor("page 2", () -> list.getAdapter().getCount() == 11);
        list.setSelection(0);
        // After a resume the list must reload from page 1, showing 10 rows. It must not keep the
        // 11 rows or add page 1 again for 21.
        messages.pause().resume();
        waitFor("page 1 alone", () -> list.getAdapter().getCount() == 10);
    }

    @Test
    public void openedGroupIsReadAndItsLinesOpenTheirDetail() {
        storeUser("13800000002");
        ActivityController<SettingActivity> centre = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup();
        SettingActivity setting = centre.get();
        publishFish(setting);
        // This centre was set up before the publish. Only the resume makes it fetch the badge
        // again.
        centre.pause().resume();
        waitFor("the unread badge", () -> setting.findViewById(R.id.tv_message_count).isShown());
        MessageManagementActivity messages = openMessages(setting);
        touchItem(groups(messages), "车源消息");
        MessageManagementSecondActivity items = next(messages, MessageManagementSecondActivity.class);
        ListView lines = (ListView) items.findViewById(R.id.lv_message_second);
        // The adapter stays null until the answer arrives, hence the null check before counting.
        waitFor("the matched lines", () -> lines.getAdapter() != null && lines.getAdapter().getCount() == 3);
        assertTrue(rowTexts(lines).contains("王师傅"));
        // a row used again for an item without a city shows none
        ((MessageSecondEntity) lines.getAdapter().getItem(1)).setmCity("");
        // Row 0 is built first so that position 1 receives a convertView that already shows a
        // city.
        android.view.View row = lines.getAdapter().getView(0, null, lines);
        assertEquals("", ((android.widget.TextView) lines.getAdapter().getView(1, row, lines).findViewById(R.id.tv_message_city)).getText().toString());
        touchItem(lines, "王师傅");
        FindCarDetailActivity detail = next(items, FindCarDetailActivity.class);
        waitForText(detail, "车牌号：鄂A67890");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("附近"));

        // the last unread group opened, the resumed person centre drops its badge
        centre.pause().resume();
        waitFor("the badge to go", () -> !setting.findViewById(R.id.tv_message_count).isShown()
                && !setting.findViewById(R.id.iv_message).isShown());

        // 王师傅 takes his line off: it stays in the group, greyed, and opens nothing
        storeUser("13800000004");
        // The delete is sent as the line's owner, who is stored just before. The member is stored
        // again afterwards so the group is reopened as its receiver.
        boolean[] deleted = new boolean[1];
        ApiRequest.delLinePublishItemById(done(setting, deleted), 1);
        waitFor("the line to be deleted", () -> deleted[0]);
        storeUser("13800000002");
        touchItem(groups(messages), "车源消息");
        MessageManagementSecondActivity again = next(messages, MessageManagementSecondActivity.class);
        ListView rows = (ListView) again.findViewById(R.id.lv_message_second);
        touchItem(rows, "王师傅");
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aPublishedLineBringsItsCarrierTheGoodsItMeets() {
        SettingActivity setting = personCentre("13800000004");
        // This entity takes its ids as strings, unlike GoodPublishListEntity, which takes ints.
        LinePublisListEntity line = new LinePublisListEntity();
        line.setCreateUserId("4");
        line.setCarId(3);
        line.setS_provinceId("420000");
        line.setS_cityId("420100");
        line.setS_areaId("0");
        line.setE_provinceId("430000");
        line.setE_cityId("430100");
        line.setE_areaId("0");
        // The date is counted from today, so the line is always one day ahead and has not expired
        // when it is matched.
        line.setSentDate(java.time.LocalDate.now().plusDays(1).toString());
        line.setSentDateType("4");
        line.setmCity("武汉市");
        boolean[] published = new boolean[1];
        ApiRequest.addCarLine(done(setting, published), line);
        waitFor("the line to be published", () -> published[0]);

        MessageManagementActivity messages = openMessages(setting);
        // to 长沙 on a 平板车: 钢材, not 水泥 (高栏车) nor 纸箱 (厢式货车)
        touchItem(groups(messages), "货源消息");
        MessageManagementSecondActivity items = next(messages, MessageManagementSecondActivity.class);
        ListView goods = (ListView) items.findViewById(R.id.lv_message_second);
        waitFor("the matched goods", () -> goods.getAdapter() != null && goods.getAdapter().getCount() == 1);
        touchItem(goods, "钢材");
        FindGoodDetailActivity detail = next(items, FindGoodDetailActivity.class);
        waitForText(detail, "钢材");
    }

    @Test
    public void pushingAgainSaysHowManyMatchesWereSent() {
        SettingActivity setting = personCentre("13800000002");
        publishFish(setting);
        MessageManagementActivity messages = openMessages(setting);
        // This is the group row's push-again control. The counts in the toasts below equal the
        // matches found when publishing.
        clickInRow(groups(messages), "车源消息", R.id.tv_message_line_goodsd);
        waitForMessage(messages, "已为您重新推送3条信息");

        SettingActivity carrier = personCentre("13800000004");
        MessageManagementActivity carrierMessages = openMessages(carrier);
        clickInRow(groups(carrierMessages), "货源消息", R.id.tv_message_line_goodsd);
        waitForMessage(carrierMessages, "已为您重新推送1条信息");

        // with the goods expired, nothing meets any more
        storeUser("13800000002");
        boolean[] expired = new boolean[1];
        ApiRequest.deleteGoodPublishItemById(done(carrierMessages, expired), 16, "2");
        waitFor("the goods to expire", () -> expired[0]);
        clickInRow(groups(carrierMessages), "货源消息", R.id.tv_message_line_goodsd);
        // When no match is left, the toast no longer gives a count and shows this text instead.
        waitForText(carrierMessages, "暂无匹配的信息");
    }
}

/*
 * Checks the home screen through a fresh HomeActivity built by home() for each test: switching
 * tabs by touch and by paging, picking the location city on SelectAreaActivity, opening the person
 * centre, popups built on their own activity, and the double back press. home() stores a logged-in
 * member and waits for the first total, so each test starts from the location city's twelve goods.
 */
package com.milavo.nongst;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.SelectAreaActivity;
import com.milavo.nongst.ui.activity.SettingActivity;
import com.milavo.nongst.util.SpUtils;
import com.milavo.nongst.util.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen: its tabs, the location city, the person centre, and leaving with back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHarness {

    /**
     * Each call builds a separate activity, so a test that calls it twice gets two home screens.
     */
    private ActivityController<HomeActivity> home() {
        storeUser("13800000001");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        waitForText(controller.get(), "共12条货源");
        return controller;
    }

    @Test
    public void tabsSwitchByTouchAndBySwipe() {
        HomeActivity home = home().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.home_viewpager);
        click(home, R.id.home_tab_find_car);
        // The find-car tab is page 2; paging to 3 checks the publish tab and shows the publish
        // button, and page 0 hides it again.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertTrue(((RadioButton) home.findViewById(R.id.home_tab_good_publish)).isChecked());
        assertTrue(home.findViewById(R.id.home_publish_tv).isShown());
        click(home, R.id.home_tab_find_good);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(home.findViewById(R.id.home_publish_tv).isShown());
    }

    @Test
    public void locationCityPickedOnTheAreaTreeNarrowsTheGoods() {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        assertEquals("武汉市", ((TextView) home.findViewById(R.id.home_location_tv)).getText().toString());
        click(home, R.id.home_location_tv);
        SelectAreaActivity select = next(home, SelectAreaActivity.class);
        ListView list = (ListView) select.findViewById(R.id.select_area_lv);
        // touched twice before its cities come, 湖北省 still leads to a city, then a district
        waitFor("the provinces", () -> position(list, "湖北省") >= 0);
        int hubei = position(list, "湖北省");
        // The same province is clicked twice before its cities arrive, and the wait lets both
        // answers come in before a city is touched.
        list.performItemClick(null, hubei, hubei);
        list.performItemClick(null, hubei, hubei);
        waitAWhile(1000);
        for (String name : new String[]{"宜昌市", "西陵区"}) {
            touchItem(list, name);
        }
        // Touching a district finishes the picker, and only the city is stored as the location
        // city.
        assertTrue(select.isFinishing());
        assertEquals("宜昌市", SpUtils.getString("location_city", null));

        // Resuming reloads home with the new location city, which has 1 goods.
        controller.pause().resume();
        assertEquals("宜昌市", ((TextView) home.findViewById(R.id.home_location_tv)).getText().toString());
        waitForText(home, "共1条货源");
        assertTrue(texts(home.findViewById(R.id.mutil_listview)).contains("柑橘"));
    }

    @Test
    public void aNewHomeScreenPicksWithItsOwnPicker() {
        // The first home screen is fully destroyed, so the popup of the second must be built on
        // the second activity and not on the destroyed one.
        home().pause().stop().destroy();
        HomeActivity home = home().get();
        android.widget.PopupWindow filters = popup(home, R.id.find_good_search_high_level_fl);
        filters.getContentView().findViewById(R.id.high_level_search_car_type_choose).performClick();
        assertEquals(home, Shadows.shadowOf(home.getApplication()).getLatestPopupWindow().getContentView().getContext());
    }

    @Test
    public void personCentreOpens() {
        HomeActivity home = home().get();
        click(home, R.id.home_person_tv);
        SettingActivity setting = next(home, SettingActivity.class);
        waitForText(setting, "武汉顺达物流有限公司");
    }

    @Test
    public void backTwiceWithinThreeSecondsMovesTheAppToTheBackground() {
        HomeActivity home = home().get();
        // The first back press only shows the press-again message; the second, sent at once and so
        // within three seconds, moves the task to the back without finishing home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForText(home, UIUtils.getString(R.string.exit_press_again));
        assertFalse(Shadows.shadowOf(home).isTaskMovedToBack());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(Shadows.shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }
}

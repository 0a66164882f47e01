package com.milavo.nongst;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milavo.app.HostConstants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.FreightServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * What the app's tests share: the backend stand-in on a free 127.0.0.1 port with the app pointed
 * at it, and a user's way through the screens (wait, follow the started screen, read the texts).
 */
public abstract class AppHarness {
    protected FreightServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks for any free port; server.port() gives the one actually bound. The data path
        // is resolved against the working directory of the test run.
        server = FreightServer.start(0, Paths.get("stubs/server/data.json"));
        System.setProperty(HostConstants.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // Cleared so no later test inherits an address that points at a stopped server.
        System.clearProperty(HostConstants.SERVER_PROPERTY);
        server.stop();
    }

    /** Stores the member as the logged-in user, as a login leaves it. */
    public void storeUser(String mobile) {
        com.alibaba.fastjson.JSONObject member = server.member(mobile);
        com.milavo.nongst.entity.LoginResultEntity user = new com.milavo.nongst.entity.LoginResultEntity();
        user.setMemberId(member.getString("memberId"));
        user.setUserType(member.getIntValue("userType"));
        user.setLevel(member.getString("level"));
        user.setRealName(member.getString("realName"));
        user.setCompanyName(member.getString("companyName"));
        user.setCompanyContact(member.getString("companyContact"));
        com.milavo.nongst.help.AccountHelper.setUser(user);
        com.milavo.nongst.help.AccountHelper.setUserPhone(mobile);
        // A login also stores this flag, so screens behave as they do after a real login.
        com.milavo.nongst.util.SpUtils.putBoolean("is_complete", true);
    }

    /** Runs the main looper, as the user waits, until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idle before checking, so work already queued on the main thread gets its chance
            // first.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Lets the network threads deliver before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Reached only after the whole 10 s has gone without the condition holding.
        fail("waited in vain for " + what);
    }

    /** Runs the main looper for the wall time, as the user waits for every answer to come. */
    public static void waitAWhile(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Runs through waitFor, so a wait of 10000 ms or more fails instead of returning.
        waitFor(millis + " ms to pass", () -> System.currentTimeMillis() > end);
    }

    /** Waits for the screen `from` starts next, checks it is `expected`, and opens it. */
    public static <A extends Activity> A next(Activity from, Class<A> expected) {
        return nextController(from, expected).get();
    }

    /** As next, but hands back the screen's controller, to pause and resume it. */
    public static <A extends Activity> ActivityController<A> nextController(Activity from, Class<A> expected) {
        // setup() takes the screen through create, start, resume and visible, as the user would
        // see it.
        return Robolectric.buildActivity(expected, waitForStart(from, expected)).setup();
    }

    /** Waits for the screen `from` starts next, checks it is `expected`, and hands back its intent. */
    public static Intent waitForStart(Activity from, Class<? extends Activity> expected) {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so any earlier unexpected start is
        // consumed here and fails the check below. The one-slot array carries the intent out of
        // the lambda.
        waitFor(expected.getSimpleName(), () -> (started[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, false);
        return texts;
    }

    /** The texts a user sees: visible text views that lie on the screen. */
    public static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean onScreen) {
        // A hidden view hides its whole subtree, so recursion stops here. getGlobalVisibleRect is
        // false for a view clipped off the screen.
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return;
        }
        // Empty texts are left out, so lists hold only what reads as words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, onScreen);
            }
        }
    }

    /** Waits until the activity's window shows the text (a message bar or a view). */
    public static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> texts(activity.getWindow().getDecorView()).contains(text));
    }

    /** Waits until the message bar shows the text, then until it has gone (2.5 s and its animation). */
    public static void waitForMessage(Activity activity, String text) {
        waitForText(activity, text);
        // Moves the looper clock 4 s, past the bar's 2.5 s and its animation, so the next message
        // does not sit behind this one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(4, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Waits for a dialog showing the text. */
    public static Dialog waitForDialog(String text) {
        waitFor("a dialog saying \"" + text + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a dialog asking the question, and confirms it. */
    public static void confirm(String question) {
        waitForDialog(question).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /** Waits for a row showing the name in a list or grid, and touches it. */
    public static void touchItem(android.widget.AbsListView list, String name) {
        waitFor(name + " in the list", () -> position(list, name) >= 0);
        // Looked up again, since waitFor cannot hand the position back.
        int position = position(list, name);
        // A null convertView builds a fresh row. The position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work the click posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every row of a list, on screen or not. */
    public static List<String> rowTexts(android.widget.AbsListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /**
     * Touches the names in turn on an area grid, waiting after each for the places under it,
     * which may bear the same name (上海市 under 上海市).
     */
    public static void touchPath(android.widget.AbsListView grid, String... names) {
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            waitFor(name + " in the list", () -> position(grid, name) >= 0);
            // The first cell's text before the touch. A changed first cell marks the new level,
            // where waiting for the name alone could succeed at once on a place under a place of
            // the same name.
            String first = texts(grid.getAdapter().getView(0, null, grid)).get(0);
            touchItem(grid, name);
            // No wait after the last name: that touch ends the pick.
            if (i < names.length - 1) {
                waitFor("the places in " + names[i], () -> !first.equals(texts(grid.getAdapter().getView(0, null, grid)).get(0)));
            }
        }
    }

    /** Picks a place on the multi-area screen that the label opens; a whole area or a district ends the pick. */
    public static void pickPlace(Activity from, int labelId, String... names) {
        click(from, labelId);
        com.milavo.nongst.ui.activity.SelectMultiAreaActivity select = next(from, com.milavo.nongst.ui.activity.SelectMultiAreaActivity.class);
        touchPath((android.widget.GridView) select.findViewById(R.id.select_city_gv), names);
        // The last name must close the picker; a name that opens a further level fails here.
        org.junit.Assert.assertTrue(select.isFinishing());
    }

    /** Touches the view and hands back the popup window that it shows. */
    public static android.widget.PopupWindow popup(Activity activity, int id) {
        click(activity, id);
        android.widget.PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertTrue(popup.isShowing());
        return popup;
    }

    /** Waits for a row showing the name, and touches the button of that row. */
    public static void clickInRow(android.widget.AbsListView list, String name, int buttonId) {
        waitFor(name + " in the list", () -> position(list, name) >= 0);
        list.getAdapter().getView(position(list, name), null, list).findViewById(buttonId).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a drop-down (a spinner or a choice) and touches the item. */
    public static void choose(Activity activity, int id, String item) {
        click(activity, id);
        View content = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // The popup content is either the list itself or holds it as its first child.
        touchItem(content instanceof android.widget.AbsListView ? (android.widget.AbsListView) content
                : (android.widget.AbsListView) ((ViewGroup) content).getChildAt(0), item);
    }

    /** Opens the date picker of a field, picks the day and confirms it. */
    public static void pickDate(Activity activity, int id, java.time.LocalDate day) {
        click(activity, id);
        ViewGroup picker = (ViewGroup) Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.DatePicker) picker.getChildAt(1)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static int position(android.widget.AbsListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(name)) {
                return i;
            }
        }
        // -1 when the name is absent or the list has no adapter yet.
        return -1;
    }

    /** Scrolls the pull-to-refresh scroll view from its top to its end, as a user pulling up for more. */
    public static void pullUp(Activity activity, int scrollId) {
        // Lets work posted for the next 100 ms of looper time run before scrolling.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // The pull-to-refresh view holds the ScrollView as its first child.
        android.widget.ScrollView scroll = (android.widget.ScrollView) ((ViewGroup) activity.findViewById(scrollId)).getChildAt(0);
        // Starting from the top makes a real scroll even when a pull before left the view at its
        // end.
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field that the user sees. */
    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        // Fails naming the field's resource entry when the field is hidden.
        org.junit.Assert.assertTrue(activity.getResources().getResourceEntryName(id) + " is shown", view.isShown());
        view.setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}

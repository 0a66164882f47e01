package com.milavo.nongst;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.milavo.nongst.ui.activity.HomeActivity;
import com.milavo.nongst.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user does (the README's start command): the backend stand-in comes up, the
 * launcher opens, time passes, and each screen reached is printed (its visible texts); the last
 * one is also written as a PNG (-Dstart.png, default target/screen.png). With
 * -Dstart.login=mobile:password the user first logs in on the login screen, and the app is then
 * started again from its launcher, with that user stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHarness {

    @Test
    public void start() throws Exception {
        Activity screen = launch();
        // With the empty default, the string holds no colon, and there is no login step.
        String login = System.getProperty("start.login", "");
        if (screen instanceof LoginActivity && login.contains(":")) {
            final Activity loginScreen = screen;
            // The input is split at the first colon, so the password may contain colons: "m:p:q"
            // gives mobile "m" and password "p:q".
            type(screen, R.id.et_login_phone, login.substring(0, login.indexOf(':')));
            type(screen, R.id.et_login_pwd, login.substring(login.indexOf(':') + 1));
            click(screen, R.id.btn_login);
            // Waiting until the login screen starts something means the login has been answered.
            // The launcher is then run again instead of following that start.
            waitFor("the answer to the login", () -> Shadows.shadowOf(loginScreen).peekNextStartedActivity() != null);
            System.out.println("== after logging in, the app is started again");
            screen = launch();
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        View decor = screen.getWindow().getDecorView();
        // The decor view is not attached to a real window of this size, so it is measured and laid
        // out at exactly 480x800 before drawing. Native graphics mode makes the drawing produce
        // real pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        decor.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /** Opens the launcher and follows the screens it starts, waiting as a user would. */
    private Activity launch() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        while (true) {
            // Four seconds of looper time let a screen's delayed start fire. When nothing is
            // started, the walk stops on that screen.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
            waitFor("the screen to settle", () -> true);
            android.content.Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                return screen;
            }
            try {
                // The next screen is built from the class named in the intent's component, so only
                // explicit intents can be followed.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            idleNetwork();
            print(screen);
            // The walk stops at home or login even if they start other screens.
            if (screen instanceof HomeActivity || screen instanceof LoginActivity) {
                return screen;
            }
        }
    }

    private static void idleNetwork() {
        // The main looper is drained for 1.5 s of wall time, so that answers delivered from
        // network threads get handled before the screen is printed.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : shownTexts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}

package sll.city.senlinlu;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import sll.city.senlinlu.act.MainAct;

/**
 * The start (README): Robolectric is the host. It creates Appl from the manifest, builds MainAct and
 * then the activity named by -Dstart.activity (default act.MainAct) with the extras of -Dstart.extras
 * (name=value,name=i:3 for an int), against the stand-in backend, optionally after logging in
 * through LoginAct (-Dstart.login=phone:password). It prints what the screen shows and saves a
 * screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestHost.backend();
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            String[] up = login.split(":", 2);
            TestHost.login(up[0], up[1]);
        }
        // As a user does, the app starts at MainAct (whose home feed fills the caches other screens read).
        Robolectric.buildActivity(MainAct.class).setup();
        TestHost.idleFor(2000);
        String name = System.getProperty("start.activity", "act.MainAct");
        Class<? extends Activity> cls = Class.forName("sll.city.senlinlu." + name).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            String[] kv = extra.split("=", 2);
            if (kv[1].startsWith("i:")) intent.putExtra(kv[0], Integer.parseInt(kv[1].substring(2)));
            else intent.putExtra(kv[0], kv[1]);
        }
        Activity act = Robolectric.buildActivity(cls, intent).setup().get();
        TestHost.idleFor(Long.getLong("start.wait", 3000));
        System.out.println("=== " + name + " shows:");
        for (String t : TestHost.texts(act.getWindow().getDecorView())) System.out.println(t);
        String png = TestHost.screenshot(act, new File("target/screens/" + name + ".png"));
        System.out.println("=== screenshot: " + png);
    }
}

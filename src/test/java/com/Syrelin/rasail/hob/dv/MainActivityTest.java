/*
 * Drives MainActivity under Robolectric with the ad stubs, checking the banner view and its load
 * log, that interstitial dialogs appear one at a time, that no admob logging follows destroy, and
 * the printed failure for an empty banner id. Tests overwrite AdsGoogle's static fields and
 * System.out, so these fields capture them at construction and restore resets them after each
 * test.
 */
package com.Syrelin.rasail.hob.dv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import funny.topic.free.jokes.utils.AdsGoogle;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final String banner = AdsGoogle.ID_BANNER;
    private final int period = AdsGoogle.PERIOD_INTERSITIAL;
    private final PrintStream out = System.out;

    @After
    public void restore() {
        AdsGoogle.ID_BANNER = banner;
        AdsGoogle.PERIOD_INTERSITIAL = period;
        System.setOut(out);
    }

    private static ViewGroup start() {
        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        // The stub loaders post their results to the main looper, so idling here delivers the
        // banner callback before callers check logs.
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    /**
     * Sleeps 20 ms and then idles, up to rounds times, stopping once until holds; 100 rounds caps
     * the sleeping near two seconds.
     */
    private static void run(int rounds, BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < rounds && !until.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsTheBanner() {
        assertTrue(start().getChildAt(0) instanceof AdView);
        assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(l -> l.msg.equals("loaded")));
    }

    @Test
    public void interstitialsShowOneAtATime() throws InterruptedException {
        AdsGoogle.PERIOD_INTERSITIAL = 5;
        var app = Robolectric.buildActivity(MainActivity.class).setup();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        run(100, () -> !shown.isEmpty());
        // Ten rounds with no exit check give a second dialog time to appear, if one would, while
        // the first stays open.
        run(10, () -> false);
        assertEquals(1, shown.size());
        shown.get(0).dismiss();
        run(100, () -> shown.size() > 1);
        assertEquals(2, shown.size());
        app.destroy();
        // Clearing after one wait and checking after another means only admob logs written once
        // destroy has settled count.
        Thread.sleep(20);
        ShadowLog.clear();
        Thread.sleep(50);
        assertTrue(ShadowLog.getLogsForTag("admob").isEmpty());
    }

    @Test
    public void emptyBannerIdFailsToLoad() {
        AdsGoogle.ID_BANNER = "";
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        start();
        assertTrue(printed.toString().contains("FAILED TO LOAD:Invalid request"));
    }
}

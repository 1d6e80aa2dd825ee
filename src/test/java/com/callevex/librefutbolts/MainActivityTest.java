/*
 * Drives MainActivity through Robolectric. The tests feed it by writing keys into the in-memory
 * database with put, then run idle so that main-looper deliveries reach the views. They fix the
 * key-to-view mapping, the ad-then-open button flow with its two-second fallback, and listeners
 * that follow stop and start. put and idle are shared with the other screen tests.
 */
package com.callevex.librefutbolts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The main screen and its buttons, through MainActivity as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * The write notifies that key's listeners through posts to the main looper, so callers must
     * idle before asserting.
     */
    static void put(String key, Object value) {
        FirebaseDatabase.getInstance().getReference().child(key).setValue(value);
    }

    /**
     * Runs only the tasks already due, without advancing the clock, so delayed posts such as the
     * two-second fallback stay pending.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheDatabaseValuesAndEachChange() throws Exception {
        put("image", "android.resource://com.callevex.librefutbolts/drawable/ic_baseline_circle_notifications_24");
        put("fecha", "15/12");
        put("tex1", "Liga");
        put("tex12", "Copa");
        put("texbr1", "si");
        put("boton2", "no");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        assertEquals("15/12", text(activity, R.id.fecha));
        assertEquals("Liga", text(activity, R.id.texto1));
        assertEquals("Copa", text(activity, R.id.texto12));
        assertEquals("Current Version Code: 1", text(activity, R.id.textView1));
        // texbr1 "si" hides texto1 although its text was set; the text and the visibility come
        // from separate keys.
        assertEquals(View.GONE, visibility(activity, R.id.texto1));
        assertEquals(View.GONE, visibility(activity, R.id.btn_2));
        assertEquals(View.VISIBLE, visibility(activity, R.id.btn_3)); // no "boton3": as laid out
        // Polls at most 30 rounds and stops once the drawable appears, so a fast load costs one
        // round.
        for (int i = 0; i < 30 && ((ImageView) activity.findViewById(R.id.image)).getDrawable() == null; i++) {
            Thread.sleep(50); // Picasso decodes on its own threads and delivers on the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());

        // Later writes reach the screen that is already open; a capitalised "No" must hide btn_4
        // as well.
        put("tex1", "Liga MX");
        put("texbr1", "no");
        put("boton2", "si");
        put("boton4", "No");
        idle();
        assertEquals("Liga MX", text(activity, R.id.texto1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.texto1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.btn_2));
        assertEquals(View.GONE, visibility(activity, R.id.btn_4));
    }

    @Test
    public void aClickWithTheAdLoadedSavesTheButtonAndTheDismissedAdOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.btn_5).performClick();
        // show() posts the shown and dismissed callbacks, so this idle runs them and the dismissal
        // starts the screen.
        idle();

        assertEquals(R.id.btn_5, activity.getSharedPreferences("SAVING", Context.MODE_PRIVATE).getInt("mID", 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity5.class.getName(), started.getComponent().getClassName());
        assertEquals(View.GONE, visibility(activity, R.id.pd));
    }

    @Test
    public void aClickBeforeAnAdLoadsShowsTheSpinnerAndOpensTheScreenAfterTwoSeconds() {
        // Not yet visible: the main looper has not run, so the ads have not loaded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // No looper task has run yet, so no ad is loaded and the delayed fallback path runs.
        activity.findViewById(R.id.btn_16).performClick();

        assertEquals(View.VISIBLE, visibility(activity, R.id.pd));
        // 1900 ms is short of the 2000 ms delay, so nothing has started yet; the next 100 ms
        // reaches exactly 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity16.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, visibility(activity, R.id.pd));
    }

    @Test
    public void aStoppedMainScreenStopsListeningAndListensAgainWhenItStarts() {
        put("tex2", "Liga");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Stopping removes the listener, so Copa is never delivered and texto2 keeps Liga.
        controller.pause().stop();
        put("tex2", "Copa");
        idle();
        assertEquals("Liga", text(controller.get(), R.id.texto2));

        // Starting registers the listener again, and a new registration delivers the current
        // value, so Copa arrives without another write.
        controller.start();
        idle();
        assertEquals("Copa", text(controller.get(), R.id.texto2));
    }
}

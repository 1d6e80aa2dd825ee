/*
 * check writes a URI under a key and launches the screen. It expects a showing "cargando..."
 * dialog, FLAG_KEEP_SCREEN_ON, the URI on the VideoView and playback started. Firing the prepared
 * callback must close the dialog, and a second write must replace the URI. MainActivity8 reads
 * url6 and MainActivity1 reads url1, covering the base class and a subclass.
 */
package com.callevex.librefutbolts;

import static com.callevex.librefutbolts.MainActivityTest.idle;
import static com.callevex.librefutbolts.MainActivityTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.WindowManager;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** A video screen plays the URI under its own key; the player itself is the host's part. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    @Test
    public void playsTheUriOfItsOwnKeyAgainOnEveryChange() {
        check(MainActivity8.class, "url6");
        check(MainActivity1.class, "url1");
    }

    private static void check(Class<? extends MainActivity8> screen, String key) {
        put(key, "http://localhost/" + key + ".m3u8");
        // No idle() is needed before these checks, because the first delivery has already run by
        // the time setup() returns.
        MainActivity8 activity = Robolectric.buildActivity(screen).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("cargando...", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video));
        assertEquals("http://localhost/" + key + ".m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Calls the activity's prepared listener as the player would; it receives null, so the
        // listener must not use the MediaPlayer.
        video.getOnPreparedListener().onPrepared(null);
        assertFalse(dialog.isShowing());

        put(key, "http://localhost/" + key + "-b.m3u8");
        idle();
        assertEquals("http://localhost/" + key + "-b.m3u8", video.getVideoURIString());
    }

    @Test
    public void aMissingKeyPlaysNothingAndAStoppedScreenStopsListeningUntilItStarts() {
        // null removes the key, so the snapshot does not exist and no URI is set.
        put("url2", null);
        ActivityController<MainActivity2> controller = Robolectric.buildActivity(MainActivity2.class).setup();
        ShadowVideoView video = shadowOf((VideoView) controller.get().findViewById(R.id.video));
        assertNull(video.getVideoURIString());

        // After stop the listener is gone, so the write below must not reach the VideoView until
        // start registers it again.
        controller.pause().stop();
        put("url2", "http://localhost/url2.m3u8");
        idle();
        assertNull(video.getVideoURIString());
        controller.start();
        idle();
        assertEquals("http://localhost/url2.m3u8", video.getVideoURIString());
    }
}

/*
 * check writes an address under a key and launches the screen. It expects the address in the url
 * text and loaded into webviw1 with JavaScript on, and the same again after a second write.
 * MainActivity9 reads web3 and MainActivity6 reads web1. The other tests check two things: after
 * recreation the new instance listens and the old one does not. And the WebChromeClient's
 * full-screen view is attached to the decor view and undone by a second onShowCustomView.
 */
package com.callevex.librefutbolts;

import static com.callevex.librefutbolts.MainActivityTest.idle;
import static com.callevex.librefutbolts.MainActivityTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** A web screen shows and loads the address under its own key; MyChrome's full screen. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    @Test
    public void showsAndLoadsTheAddressOfItsOwnKeyAgainOnEveryChange() {
        check(MainActivity9.class, "web3");
        check(MainActivity6.class, "web1");
    }

    private static void check(Class<? extends MainActivity9> screen, String key) {
        put(key, "http://localhost/" + key + ".html");
        MainActivity9 activity = Robolectric.buildActivity(screen).setup().get();
        WebView web = activity.findViewById(R.id.webviw1);
        assertEquals("http://localhost/" + key + ".html", ((TextView) activity.findViewById(R.id.url)).getText().toString());
        // The shadow records the address passed to loadUrl; nothing is fetched.
        assertEquals("http://localhost/" + key + ".html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        put(key, "http://localhost/" + key + "-b.html");
        idle();
        assertEquals("http://localhost/" + key + "-b.html", ((TextView) activity.findViewById(R.id.url)).getText().toString());
        assertEquals("http://localhost/" + key + "-b.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aRecreatedScreenStaysOpenAndTheOldOneStopsListening() {
        put("web2", "http://localhost/web2.html");
        ActivityController<MainActivity7> controller = Robolectric.buildActivity(MainActivity7.class).setup();
        MainActivity7 old = controller.get();
        // recreate() destroys the old instance and builds a new one; the screen must not finish
        // itself along the way.
        controller.recreate();
        assertFalse(controller.get().isFinishing());

        put("web2", "http://localhost/web2-b.html");
        idle();
        assertEquals("http://localhost/web2-b.html", ((TextView) controller.get().findViewById(R.id.url)).getText().toString());
        // The old instance still holds the first address, so its listener was removed along with
        // it.
        assertEquals("http://localhost/web2.html", ((TextView) old.findViewById(R.id.url)).getText().toString());
    }

    @Test
    public void aFullScreenViewCoversTheWindowAndASecondShowHidesItRestoringTheWindow() {
        MainActivity9 activity = Robolectric.buildActivity(MainActivity9.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Portrait is requested before going full screen, so restoring it can be told apart from
        // the landscape request made later.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WebChromeClient chrome = ((ShadowWebView) shadowOf((WebView) activity.findViewById(R.id.webviw1))).getWebChromeClient();
        int[] hidden = {0};
        View video = new View(activity);

        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // A second show while a view is up hides the first: its view is detached, the saved flags
        // and orientation return, and only its callback runs, once.
        chrome.onShowCustomView(new View(activity), () -> hidden[0]++);
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(1, hidden[0]);
    }
}

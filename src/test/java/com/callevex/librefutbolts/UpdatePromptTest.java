/*
 * launchWithPublished writes Remote Config JSON to a temp file, points the firebase.remoteconfig
 * property at it, launches MainActivity and idles so the config is applied; tearDown clears the
 * property. With new_version_code 2, above the app's version code 1, a non-cancelable dialog
 * appears. Its DESCARGAR button starts ACTION_VIEW on the market link, or on the store web page
 * when nothing handles that link, and the dialog stays open.
 */
package com.callevex.librefutbolts;

import static com.callevex.librefutbolts.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** The update prompt, with new_version_code published through Remote Config. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /**
     * Must match the fallback address exactly, because the browser below is registered for this
     * exact intent.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.go.futboltlibre";

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so without this a later test would still see a published
        // version.
        System.clearProperty("firebase.remoteconfig");
    }

    private static MainActivity launchWithPublished(String json) throws Exception {
        // Each call gets a uniquely named file; deleteOnExit removes the files only when the JVM
        // ends.
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("firebase.remoteconfig", file.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String clickDescargar(MainActivity activity) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons normally dismiss their dialog, so this checks that the prompt stays
        // open after DESCARGAR.
        assertTrue(dialog.isShowing());
        // getNextStartedActivity removes the intent from Robolectric's queue, so each click's
        // intent is read once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void aNewerPublishedVersionShowsTheDialogWhoseButtonOpensTheStore() throws Exception {
        MainActivity activity = launchWithPublished("{\"new_version_code\": \"2\"}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Nueva app", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Tenemos una nueva aplicacion 2", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("DESCARGAR", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("market://details?id=com.go.futboltlibre", clickDescargar(activity));
    }

    @Test
    public void withNoAppForMarketLinksTheButtonOpensTheStoreWebPage() throws Exception {
        // With checks on, startActivity throws ActivityNotFoundException for an intent that
        // nothing resolves, so the market link fails and the app must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo(); // a browser is all that handles the store page
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        MainActivity activity = launchWithPublished("{\"new_version_code\": \"2\"}");
        assertEquals(STORE_PAGE, clickDescargar(activity));
    }

    @Test
    public void noPublishedVersionShowsNoDialog() {
        // The property is unset, since tearDown clears it, so nothing is published.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}

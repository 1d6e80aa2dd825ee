/*
 * Resolves the launcher from the package's launch intent and drives it to a visible, resumed
 * state. It then lets real time and looper time pass together, so background image work can post
 * its results. Only after that is the decor view drawn at its laid-out size, so the PNG and the
 * printed texts show the screen about two seconds in.
 */
package com.callevex.librefutbolts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (not run by the test command): does the host's part, as Android does for this app's
 * manifest, launches its launcher activity, writes target/main-screen.png and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // Picasso gets its context from this provider, so the provider must exist before the
        // activity requests an image.
        Robolectric.setupContentProvider(PicassoProvider.class);

        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is null when no activity declares the MAIN/LAUNCHER filter, and the
        // next statement then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        for (int i = 0; i < 20; i++) { // Picasso loads the header image on its own threads
            // The sleep lets Picasso's threads finish; idleFor then runs what they posted and
            // advances the looper clock.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View screen = activity.getWindow().getDecorView();
        // At xhdpi (density 2) the 360x640dp screen is 720x1280 pixels; a window with zero size
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("target/main-screen.png: " + launcher.getSimpleName());
        print(screen);
    }

    /** Prints each text that shows, with the name of its view. */
    private static void print(View view) {
        // isShown also requires every ancestor to be visible; the id check keeps View.NO_ID away
        // from getResourceEntryName.
        if (view instanceof TextView && view.isShown() && view.getId() != View.NO_ID
                && ((TextView) view).length() > 0) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": "
                    + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

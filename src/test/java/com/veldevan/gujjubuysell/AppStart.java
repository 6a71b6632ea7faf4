package com.veldevan.gujjubuysell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.veldevan.gujjubuysell.activity.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: the backend stand-in on loopback, then the
 * launcher activity; the main looper runs, each activity the app asks for is started as Android
 * would, and each screen (and dialog) is written to target/screens/. It does the host's part and
 * taps nothing. Run it with the README's start command; a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestSupport {

    private int shots;

    @Test
    public void start() throws Exception {
        Activity current = Robolectric.buildActivity(ActivitySplash.class, launcherIntent()).setup().get();
        screenshot(current.getWindow().getDecorView(), "ActivitySplash");
        Dialog shownDialog = null;
        for (int quiet = 0; quiet < 40; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                settle();
                screenshot(current.getWindow().getDecorView(), type.getSimpleName());
                quiet = 0;
            } else if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                settle();
                screenshot(dialog.getWindow().getDecorView(), "dialog");
                quiet = 0;
            } else {
                quiet++;
            }
        }
        System.out.println("start: " + shots + " screens in target/screens, last " + current.getClass().getSimpleName());
    }

    /** Gives the stand-in's replies and the image loads time to arrive and be shown. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), ActivitySplash.class.getName());
    }

    private void screenshot(View view, String name) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}

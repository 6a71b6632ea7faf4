package com.veldevan.gujjubuysell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.veldevan.gujjubuysell.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends AppTestSupport {

    @Test
    public void explore() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs().edit().putString("locale", "en").apply();
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.dashboardpost);
        RecyclerView cats = a.findViewById(R.id.categoryRecy);
        waitUntil("feed", () -> grid.getAdapter().getItemCount() > 0 && cats.getAdapter() != null);
        System.out.println("EXPLORE grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount() + " h=" + grid.getHeight());
        System.out.println("EXPLORE cats " + cats.getAdapter().getItemCount() + " children " + cats.getChildCount());
        System.out.println("EXPLORE prefs " + prefs().getAll());
        Thread.sleep(3000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("EXPLORE prefs " + prefs().getAll());
        System.out.println("EXPLORE tokens " + server.tokens);
        Intent n;
        while ((n = nextStartedIntent()) != null) System.out.println("EXPLORE started " + n);
    }
}

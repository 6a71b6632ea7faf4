package com.veldevan.gujjubuysell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.veldevan.gujjubuysell.activity.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class DashboardActivityTest extends AppTestSupport {

    @Before
    public void startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.veldevan.gujjubuysell.firebaseinitprovider");
    }

    @After
    public void clearFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.out.println("EXPLORE apps " + FirebaseApp.getApps(RuntimeEnvironment.getApplication()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs().edit().putString("locale", "en").apply();
        DashboardActivity a = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.dashboardpost);
        RecyclerView cats = a.findViewById(R.id.categoryRecy);
        waitUntil("feed", () -> grid.getAdapter().getItemCount() > 0 && cats.getAdapter() != null);
        System.out.println("EXPLORE grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount() + " h=" + grid.getHeight());
        advance(Duration.ofMillis(100));
        System.out.println("EXPLORE grid " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount() + " h=" + grid.getHeight());
        View root = ((android.view.ViewGroup) a.findViewById(R.id.drawer_layout)).getChildAt(0);
        for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) { View c = ((android.view.ViewGroup) root).getChildAt(i); System.out.println("EXPLORE child " + c + " h=" + c.getHeight()); }
        System.out.println("EXPLORE cats " + cats.getAdapter().getItemCount() + " children " + cats.getChildCount());
        long t0 = System.currentTimeMillis();
        Thread.sleep(3000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("EXPLORE prefs " + prefs().getAll());
        System.out.println("EXPLORE tokens " + server.tokens);
        Intent n;
        while ((n = nextStartedIntent()) != null) System.out.println("EXPLORE started " + n);
    }
}

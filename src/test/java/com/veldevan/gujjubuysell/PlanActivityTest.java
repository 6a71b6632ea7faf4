/*
 * Exercises the plans screen: its two tabs, the premium plan list with its contact buttons, the
 * business plan list, and what happens when the plan request fails or outlives the screen. Plans
 * arrive asynchronously, so loadedList and row wait until the RecyclerView has an adapter and a
 * bound holder before reading it. Whether a user id is stored decides where choosing a premium
 * plan leads, and the locale preference decides the tab labels.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.activity.PlanActivity;
import com.veldevan.gujjubuysell.activity.RefundPolicyActivity;
import com.veldevan.gujjubuysell.activity.SelectAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanActivityTest extends AppTestSupport {

    /**
     * setup takes the activity through create to resume, after which the plan list starts loading.
     */
    private static PlanActivity openPlans() {
        return Robolectric.buildActivity(PlanActivity.class).setup().get();
    }

    private static void logIn() {
        prefs().edit().putString("user_id", "1000000001").putString("mobile", "919876543210").commit();
    }

    /**
     * Waits until the list exists, has an adapter and has its first row bound, then looks it up
     * again. The id is a parameter because premium and business plans use different lists.
     */
    private static RecyclerView loadedList(PlanActivity plans, int id) {
        waitUntil("plans", () -> {
            RecyclerView list = plans.findViewById(id);
            return list != null && list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null;
        });
        return plans.findViewById(id);
    }

    /**
     * Scrolling first lets a row outside the viewport be laid out; otherwise its holder could stay
     * null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsFollowTheLanguageRefundRowOpensThePolicyAndBackCloses() {
        // With no stored locale the tabs are in English; back finishes the screen.
        PlanActivity plans = openPlans();
        TabLayout tabs = plans.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Premium Ads", tabs.getTabAt(0).getText().toString());
        assertEquals("Business Ads", tabs.getTabAt(1).getText().toString());

        click(plans.findViewById(R.id.refundPolicyLL));
        assertEquals(RefundPolicyActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        click(plans.findViewById(R.id.backPress));
        assertTrue(plans.isFinishing());

        // The locale is read when a screen is created, so a fresh screen is opened to see the
        // Gujarati labels.
        prefs().edit().putString("locale", "gu").commit();
        TabLayout gujarati = openPlans().findViewById(R.id.tabLayout);
        assertEquals("પ્રીમિયમ જાહેરાત", gujarati.getTabAt(0).getText().toString());
        assertEquals("ધંધાદારી જાહેરાત", gujarati.getTabAt(1).getText().toString());
    }

    @Test
    public void premiumPlansHandOffAndChoosingOneOpensAdSelection() {
        logIn();
        PlanActivity plans = openPlans();
        RecyclerView list = loadedList(plans, R.id.planRV);
        assertEquals(2, list.getAdapter().getItemCount());
        View gold = row(list, 1);
        assertEquals("Gold", text(gold, R.id.planTitleTV));
        assertEquals("299", text(gold, R.id.planPriceTV));

        // The video, chat and call buttons each start an intent for another app. The call dials
        // the number without a plus sign.
        click(plans.findViewById(R.id.youTubeLink));
        Intent video = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=premium-plan", video.getData().toString());
        click(plans.findViewById(R.id.planWhatsapp));
        Intent whatsapp = nextStartedIntent();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertTrue(whatsapp.getData().toString().startsWith("https://wa.me/919000000001?text=Hello"));
        click(plans.findViewById(R.id.planCall));
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:919000000001", dial.getData().toString());

        // With a user stored, Select passes the plan's id, title, price, expiry days and payment
        // keys to ad selection as string extras.
        click(gold.findViewById(R.id.selectPlan));
        Intent select = nextStartedIntent();
        assertEquals(SelectAdsActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("2", select.getStringExtra("plan_id"));
        assertEquals("Gold", select.getStringExtra("plan_title"));
        assertEquals("299", select.getStringExtra("price"));
        assertEquals("30", select.getStringExtra("exp_day"));
        assertEquals("rzp_test_standin", select.getStringExtra("key_id"));
        assertEquals("standin_secret", select.getStringExtra("secret_key"));
    }

    @Test
    public void choosingAPlanLoggedOutOpensLogin() {
        // No user id is stored here, so choosing a plan goes to login instead of ad selection.
        PlanActivity plans = openPlans();
        click(row(loadedList(plans, R.id.planRV), 0).findViewById(R.id.selectPlan));
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
    }

    @Test
    public void businessTabListsPlansAndItsCallButtonsDial() {
        PlanActivity plans = openPlans();
        TabLayout tabs = plans.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecyclerView list = loadedList(plans, R.id.businessPlanRV);
        View monthly = row(list, 0);
        assertEquals("Business Monthly", text(monthly, R.id.planTitleTV));
        assertEquals("999", text(monthly, R.id.planPriceTV));
        // Business plans are not bought in the app. The row button reads Call and dials the number
        // with a leading plus, while the header call button dials it without.
        assertEquals("Call", text(monthly, R.id.selectBusinessPlan));

        click(monthly.findViewById(R.id.selectBusinessPlan));
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+919000000001", dial.getData().toString());
        click(plans.findViewById(R.id.businessPlanCall));
        assertEquals("tel:919000000001", nextStartedIntent().getData().toString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // handles the intent. That drives the chat button into its failure path, which toasts
        // Error, a newline and the exception.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(plans.findViewById(R.id.businessPlanWhatsapp));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error\nandroid.content.ActivityNotFoundException"));
    }

    @Test
    public void leavingBeforeThePlansArriveKeepsTheAppRunning() {
        // The screen is destroyed while the plan request may still be running. The test waits for
        // the client's dispatcher to finish, then runs the posted callbacks, and passes if none of
        // them throws.
        ActivityController<PlanActivity> screen = Robolectric.buildActivity(PlanActivity.class).setup();
        screen.pause().stop().destroy();
        // The Retrofit client's call factory is cast to OkHttpClient to reach its dispatcher and
        // count running calls.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) com.veldevan.gujjubuysell.retrofit.APIClient.getClient().callFactory()).dispatcher();
        waitUntil("the plan list", () -> calls.runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void unreachableServerLeavesThePlansEmptyWithAMessage() {
        // With no server, the plan adapter is never set, and the call button starts nothing.
        server.stop();
        PlanActivity plans = openPlans();
        waitUntil("toast", () -> "Failed to fetch data".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) plans.findViewById(R.id.planRV)).getAdapter());
        click(plans.findViewById(R.id.planCall));
        assertNull(nextStartedIntent());
    }
}

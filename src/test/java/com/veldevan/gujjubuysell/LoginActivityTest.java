/*
 * Robolectric tests for sign-in by SMS code, from the number form through the code screen to
 * wherever a user lands. codeScreen asks the test server for a code and expects the code screen
 * next. Tests then read the stored code back from the server and type it, or a wrong one, into
 * verify. Where the user lands depends on whether the server knows the number and on the
 * fromSendAd flag passed along. Server replies arrive off the main thread, so results are awaited
 * with waitUntil, and the resend test moves the clock with advance.
 */
package com.veldevan.gujjubuysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldevan.gujjubuysell.activity.ActivityEnterOtp;
import com.veldevan.gujjubuysell.activity.ActivitySelectCategory;
import com.veldevan.gujjubuysell.activity.ActivitySignup;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;
import com.veldevan.gujjubuysell.retrofit.APIClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    /**
     * The full mobile with its country prefix. The form takes ten digits, and the code screen
     * receives this prefixed form.
     */
    static final String RAMESH = "919876543210";

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * fromSendAd travels through login to the code screen. It decides where a known user lands
     * once the code is accepted.
     */
    private static LoginActivity login(boolean fromSendAd) {
        Intent intent = new Intent().putExtra("fromSendAd", fromSendAd);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Types the number, asks for a code, and expects the code screen to be the next start.
     */
    private static ActivityEnterOtp codeScreen(String number, boolean fromSendAd) {
        LoginActivity login = login(fromSendAd);
        type(login, R.id.mono, number);
        click(login.findViewById(R.id.txtSendOtp));
        return startNext(ActivityEnterOtp.class);
    }

    private static void verify(ActivityEnterOtp screen, String code) {
        type(screen, R.id.edtotp, code);
        click(screen.findViewById(R.id.txtVerifyOtp));
    }

    /**
     * The start follows the server's reply, so this polls for the next intent before checking its
     * target.
     */
    private static Intent waitForStart(Class<?> type) {
        Intent[] started = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> (started[0] = nextStartedIntent()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void goodNumberGetsACodeAndOpensTheCodeScreen() {
        ActivityEnterOtp screen = codeScreen("9876543210", true);
        assertEquals("OTP Send", ShadowToast.getTextOfLatestToast());
        assertEquals(RAMESH, screen.getIntent().getStringExtra("mob"));
        assertTrue(screen.getIntent().getBooleanExtra("fromSendAd", false));
        // The server holds the generated code under the prefixed number, which lets tests type the
        // right one.
        assertNotNull(server.otpFor(RAMESH));
    }

    @Test
    public void emptyOrShortNumberAsksForAValidOne() {
        LoginActivity login = login(false);
        String message = login.getString(R.string.enter_mob_toast);
        // An empty field and a nine-digit number get the same message. Nothing starts, and no code
        // is stored for the short number.
        click(login.findViewById(R.id.txtSendOtp));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(login, R.id.mono, "987654321");
        click(login.findViewById(R.id.txtSendOtp));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedIntent());
        assertNull(server.otpFor("91987654321"));
    }

    @Test
    public void rightCodeForAKnownUserSavesTheUserAndGoesHome() {
        // A device token saved before login is sent to the server after verification, which the
        // wait on server.tokens at the end confirms.
        prefs().edit().putString("device_token", "fcm-token-1").apply();
        ActivityEnterOtp screen = codeScreen("9876543210", false);
        verify(screen, server.otpFor(RAMESH));
        waitForStart(DashboardActivity.class);
        assertTrue(screen.isFinishing());
        // Profile fields from the server's user record are copied into prefs. The image is stored
        // as a full URL under the server base.
        assertEquals("1000000001", prefs().getString("user_id", ""));
        assertEquals("Ramesh", prefs().getString("name", ""));
        assertEquals("Patel", prefs().getString("last_name", ""));
        assertEquals(RAMESH, prefs().getString("mobile", ""));
        assertEquals("રાજકોટ", prefs().getString("taluka", ""));
        assertEquals("ગોંડલ", prefs().getString("district", ""));
        assertEquals("5", prefs().getString("remaining_limit", ""));
        assertTrue(prefs().getString("img", "").startsWith(server.baseUrl() + "files/"));
        List<String> tokens = server.tokens;
        // The token list is filled on the server's thread, so it is read under its own lock.
        waitUntil("token update", () -> {
            synchronized (tokens) {
                return tokens.contains("fcm-token-1");
            }
        });
    }

    @Test
    public void knownUserFromSendAdGoesToCategorySelection() {
        // The same flow with fromSendAd true lands a known user on category selection instead of
        // the dashboard.
        ActivityEnterOtp screen = codeScreen("9812345678", true);
        verify(screen, server.otpFor("919812345678"));
        waitForStart(ActivitySelectCategory.class);
        assertEquals("1000000002", prefs().getString("user_id", ""));
    }

    @Test
    public void rightCodeForANewNumberOpensSignUp() {
        // A verified number the server does not know opens signup with the prefixed number and the
        // flag, and no user id is saved.
        ActivityEnterOtp screen = codeScreen("9811111111", true);
        verify(screen, server.otpFor("919811111111"));
        ActivitySignup signup = startNext(ActivitySignup.class);
        assertTrue(screen.isFinishing());
        assertEquals("919811111111", signup.getIntent().getStringExtra("mob"));
        assertTrue(signup.getIntent().getBooleanExtra("fromSendAd", false));
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        ActivityEnterOtp screen = codeScreen("9876543210", false);
        click(screen.findViewById(R.id.txtVerifyOtp));
        assertEquals(screen.getString(R.string.enter_otp_toast), ShadowToast.getTextOfLatestToast());
        String right = server.otpFor(RAMESH);
        // Picks a code that differs from the right one whatever that code is: 1111 if the right
        // one is 0000, otherwise 0000.
        verify(screen, right.equals("0000") ? "1111" : "0000");
        waitUntil("wrong-code message",
                () -> "The code is wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the user on the code screen with nothing saved.
        assertNull(nextStartedIntent());
        assertFalse(screen.isFinishing());
        assertEquals("", prefs().getString("user_id", ""));
    }

    @Test
    public void resendShowsAfterSixtySecondsAndSendsTheNumberOnce() {
        Intent intent = new Intent().putExtra("mob", RAMESH).putExtra("fromSendAd", false);
        // Built directly with the extras the login screen passes.
        ActivityEnterOtp screen = Robolectric.buildActivity(ActivityEnterOtp.class, intent).setup().get();
        TextView timer = screen.findViewById(R.id.timerTextView);
        View resend = screen.findViewById(R.id.resend);
        // The countdown runs on the advanced clock. After 1 second the resend view is hidden and
        // the timer counts down; after 61 seconds in all it shows the expired text and reveals
        // resend.
        advance(Duration.ofSeconds(1));
        assertEquals(View.GONE, resend.getVisibility());
        assertTrue(timer.getText().toString().startsWith("Resend code in "));
        advance(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(screen.getString(R.string.timer_expired), timer.getText().toString());
        click(resend);
        waitUntil("resent code", () -> server.otpFor(RAMESH) != null);
        // The number already carries its 91 prefix, so resend must send it unchanged. A doubled
        // prefix would store a code under this second key.
        assertNull(server.otpFor("91" + RAMESH));
        waitUntil("toast", () -> "OTP Send".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unreachableOrWrongServerIsReported() {
        ActivityEnterOtp screen = codeScreen("9876543210", false);
        String baseUrl = server.baseUrl();
        // Pointing the client at a path the server does not serve yields a reply the app cannot
        // read, hence the invalid-response toast.
        System.setProperty(APIClient.BASE_URL_PROPERTY, baseUrl + "missing/");
        verify(screen, server.otpFor(RAMESH));
        waitUntil("bad reply", () -> "Invalid response from server".equals(ShadowToast.getTextOfLatestToast()));
        // With the server stopped and the base URL restored, verifying fails at the network level.
        // A new login's send request then fails too, and still nothing starts or gets saved.
        server.stop();
        System.setProperty(APIClient.BASE_URL_PROPERTY, baseUrl);
        click(screen.findViewById(R.id.txtVerifyOtp));
        waitUntil("network error", () -> "Network error. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = login(false);
        type(login, R.id.mono, "9876543210");
        click(login.findViewById(R.id.txtSendOtp));
        waitUntil("send failure", () -> "Failed to send OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStartedIntent());
        assertEquals("", prefs().getString("user_id", ""));
    }
}

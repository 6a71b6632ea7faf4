/*
 * Robolectric tests of the profile screen and the edit-profile screen it opens, run against the
 * test server's user map. Each test first writes a saved login into preferences, and the screens
 * show what is stored there. A save is checked twice: in the server's record for the user id and
 * in the preferences written back. Helpers for typing, picking places and answering the gallery
 * come from the signup and login tests.
 */
package com.veldevan.gujjubuysell;

import static com.veldevan.gujjubuysell.ActivitySignupTest.answerGallery;
import static com.veldevan.gujjubuysell.ActivitySignupTest.pick;
import static com.veldevan.gujjubuysell.ActivitySignupTest.pickPlace;
import static com.veldevan.gujjubuysell.ActivitySignupTest.waitForStart;
import static com.veldevan.gujjubuysell.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.veldevan.gujjubuysell.activity.ActivityEditProfile;
import com.veldevan.gujjubuysell.activity.ActivityProfile;
import com.veldevan.gujjubuysell.activity.ActivityServerDown;
import com.veldevan.gujjubuysell.activity.DashboardActivity;
import com.veldevan.gujjubuysell.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityProfileTest extends AppTestSupport {

    /** What ActivityEnterOtp saves for Ramesh Patel after his login. */
    private void loggedInAsRamesh() {
        // Fills every key the screens read. The user_id 1000000001 is also the key ramesh() looks
        // the server record up by.
        prefs().edit()
                .putString("user_id", "1000000001")
                .putString("name", "Ramesh")
                .putString("last_name", "Patel")
                .putString("mobile", "919876543210")
                .putString("state", "ગુજરાત")
                .putString("district", "ગોંડલ")
                .putString("taluka", "રાજકોટ")
                .putString("city", "Gondal")
                .putString("address", "Station Road")
                .putString("pin", "360311")
                .putString("date", "01-01-2026")
                .putString("status", "1")
                .putString("img", rameshPhoto())
                .putString("remaining_limit", "5")
                .apply();
    }

    private String rameshPhoto() {
        // The user's current photo URL; a save that picks no new photo must keep it unchanged.
        return server.baseUrl() + "files/art/user-ramesh.png";
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ActivityProfile profile() {
        // setup runs create, start and resume, so the views are filled before any assertion.
        return Robolectric.buildActivity(ActivityProfile.class).setup().get();
    }

    private static ActivityEditProfile editProfile() {
        // The update button starts the edit screen, and startNext builds it from that intent, so
        // the "mob" extra comes from the profile screen.
        click(profile().findViewById(R.id.update));
        return startNext(ActivityEditProfile.class);
    }

    private Map<String, String> ramesh() {
        // Assigning the map to a typed local reads the server's users as maps keyed by user id.
        Map<String, Map<String, String>> users = server.users;
        return users.get("1000000001");
    }

    @Test
    public void profileShowsTheSavedUser() {
        loggedInAsRamesh();
        ActivityProfile profile = profile();
        // The first and last name are shown joined by one space.
        assertEquals("Ramesh Patel", text(profile, R.id.name));
        assertEquals("919876543210", text(profile, R.id.mob));
        assertEquals("ગુજરાત", text(profile, R.id.stat));
        // The preference "taluka" is shown in the view jillo and "district" in taluko, and these
        // asserts follow that crossing.
        assertEquals("રાજકોટ", text(profile, R.id.jillo));
        assertEquals("ગોંડલ", text(profile, R.id.taluko));
        assertEquals("Gondal", text(profile, R.id.vellage));
        assertEquals("Station Road", text(profile, R.id.address));
        assertEquals("360311", text(profile, R.id.pincodes));
        assertEquals("5", text(profile, R.id.remaininglimit));
    }

    @Test
    public void logOutKeepsGuestLanguageAndThemeAndGoesHome() {
        loggedInAsRamesh();
        // Keys stored alongside the login to check which ones survive logout; the device token is
        // not among the survivors.
        prefs().edit().putString("guest_user_id", "guest-7").putString("locale", "gu")
                .putBoolean("dark_mode", true).putString("device_token", "fcm-token-1").apply();
        ActivityProfile profile = profile();
        click(profile.findViewById(R.id.logout));
        Intent home = nextStartedIntent();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly new task plus clear task, so back cannot return to the
        // profile.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(profile.isFinishing());
        // Fourteen login keys plus four extra keys shrink to three: guest id, locale and dark
        // mode.
        assertEquals(3, prefs().getAll().size());
        assertEquals("guest-7", prefs().getString("guest_user_id", ""));
        assertEquals("gu", prefs().getString("locale", ""));
        assertTrue(prefs().getBoolean("dark_mode", false));
    }

    @Test
    public void editProfileIsPrefilledAndSavesTheNewValues() {
        loggedInAsRamesh();
        ActivityEditProfile edit = editProfile();
        // The mobile number reaches the edit screen only as the "mob" extra.
        assertEquals("919876543210", edit.getIntent().getStringExtra("mob"));
        assertEquals("Ramesh", text(edit, R.id.nameET));
        assertEquals("Patel", text(edit, R.id.surnameET));
        assertEquals("ગુજરાત", text(edit, R.id.state));
        assertEquals("રાજકોટ", text(edit, R.id.jilo));
        assertEquals("ગોંડલ", text(edit, R.id.districtBOX));
        assertEquals("Gondal", text(edit, R.id.cityET));
        assertEquals("Station Road", text(edit, R.id.addressET));
        assertEquals("360311", text(edit, R.id.pincode));

        type(edit, R.id.nameET, "Rameshbhai");
        // The first argument is chosen in the jilo picker and the second in the districtBOX
        // picker.
        pickPlace(edit, "સુરત", "બારડોલી");
        type(edit, R.id.cityET, "Bardoli");
        click(edit.findViewById(R.id.txtSignUp));
        waitForStart(DashboardActivity.class);
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.profile_update_done), ShadowToast.getTextOfLatestToast());

        Map<String, String> user = ramesh();
        assertEquals("Rameshbhai", user.get("name"));
        // The server field "district" receives the second pickPlace argument and "taluka" the
        // first.
        assertEquals("બારડોલી", user.get("district"));
        assertEquals("સુરત", user.get("taluka"));
        assertEquals("Bardoli", user.get("city"));
        // Untouched fields keep their values, including the photo URL when no new photo was
        // chosen.
        assertEquals("919876543210", user.get("mobile"));
        assertEquals(rameshPhoto(), user.get("img"));
        assertEquals("Rameshbhai", prefs().getString("name", ""));
        assertEquals("સુરત", prefs().getString("taluka", ""));
        assertEquals("બારડોલી", prefs().getString("district", ""));
        assertEquals("Bardoli", prefs().getString("city", ""));
    }

    @Test
    public void editProfileSendsANewPhoto() throws Exception {
        loggedInAsRamesh();
        ActivityEditProfile edit = editProfile();
        // Tapping the photo sends a gallery pick request; answerGallery answers it and waits for
        // the compression.
        click(edit.findViewById(R.id.imageView));
        answerGallery(edit);
        click(edit.findViewById(R.id.txtSignUp));
        waitForStart(DashboardActivity.class);
        String img = ramesh().get("img");
        // Uploaded photos are served under files/upload-, so this prefix shows the old URL was
        // replaced.
        assertTrue(img, img.startsWith(server.baseUrl() + "files/upload-"));
        assertEquals(img, prefs().getString("img", ""));
    }

    @Test
    public void turningThePhoneWhileTheNewPhotoIsCompressedKeepsTheAppRunning() throws Exception {
        loggedInAsRamesh();
        // A controller on the same intent is needed because turning the phone works through the
        // controller, not the plain activity.
        ActivityController<ActivityEditProfile> screen = Robolectric.buildActivity(ActivityEditProfile.class, editProfile().getIntent()).setup();
        click(screen.get().findViewById(R.id.imageView));
        // The test passes if rotating during compression does not crash.
        turnWhileCompressing(screen, ActivitySignupTest.galleryPng());
    }

    @Test
    public void editProfileAsksForRequiredFieldsInOrder() {
        loggedInAsRamesh();
        // Blanking the place values means the place checks fail once the name checks pass.
        prefs().edit().putString("taluka", "").putString("district", "").apply();
        ActivityEditProfile edit = editProfile();
        // An empty name is reported first, and each fix reveals the next missing field.
        type(edit, R.id.nameET, "");
        click(edit.findViewById(R.id.txtSignUp));
        assertEquals(edit.getString(R.string.name_comp), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.nameET, "Ramesh");
        type(edit, R.id.surnameET, "");
        click(edit.findViewById(R.id.txtSignUp));
        assertEquals(edit.getString(R.string.surname_comp), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.surnameET, "Patel");
        click(edit.findViewById(R.id.txtSignUp));
        assertEquals(edit.getString(R.string.jillo_comp), ShadowToast.getTextOfLatestToast());
        // Opening the taluka list before choosing a district is refused with its own toast.
        click(edit.findViewById(R.id.districtBOX));
        assertEquals(edit.getString(R.string.select_district_first), ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.jilo));
        pick(latestDialog(), "સુરત");
        click(edit.findViewById(R.id.txtSignUp));
        assertEquals(edit.getString(R.string.taluko_comp), ShadowToast.getTextOfLatestToast());
        // No screen started and nothing was sent, so the server record keeps its old city and
        // district.
        assertNull(nextStartedIntent());
        assertEquals("Gondal", ramesh().get("city"));
        assertEquals("ગોંડલ", ramesh().get("district"));
    }

    @Test
    public void editProfileRefusedGoesToLoginAndUnreachableGoesToServerDown() {
        loggedInAsRamesh();
        // The server has no user with this id and refuses the update, which leads to login.
        prefs().edit().putString("user_id", "1000000999").apply();
        ActivityEditProfile edit = editProfile();
        click(edit.findViewById(R.id.txtSignUp));
        waitForStart(LoginActivity.class);
        assertTrue(edit.isFinishing());

        // The same unknown id is used again, but with the server stopped the failure is a network
        // one, which opens the server-down screen.
        ActivityEditProfile again = editProfile();
        server.stop();
        click(again.findViewById(R.id.txtSignUp));
        waitForStart(ActivityServerDown.class);
        // Unlike the refusal, the network failure leaves the edit screen open.
        assertFalse(again.isFinishing());
    }
}
